/*
 * Shows the user's wallet balance with a cancel button and a recharge button. onCreate finds the
 * views and then posts a wallet query. The answer comes back as a BalanceWalletEvent to the
 * @Subscribe method, which fills in the balance text or shows a failure toast. Recharge closes the
 * dialog and posts a CardRechargeEvent on the bus for another component to handle.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.paychat.bean.QueryWallterBean;
import cn.com.calriro.diz.chat.paychat.event.BalanceWalletEvent;
import cn.com.calriro.diz.chat.paychat.module.CardPayEventMananger;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;

import com.raltenia.core.common.eventbus.BusHelper;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class MMNewReChargeDialog extends BaseDialog implements View.OnClickListener {

    private Context context;

    public MMNewReChargeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_new_money_search_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are found before the query is posted, so searchMoenyTv already exists when a
        // result event fills it.
        initView();
        QueryWalletModule.postQueryWalletMoney(context);
    }

    TextView searchMoenyTv;

    private void initView() {
        searchMoenyTv = (TextView) findViewById(R.id.mm_new_search_moeny);
        findViewById(R.id.mm_new_search_cancel).setOnClickListener(this);
        findViewById(R.id.mm_new_search_chongzhi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mm_new_search_cancel) dismiss();
        if (view.getId() == R.id.mm_new_search_chongzhi) {
            dismiss();
            BusHelper.postEvent(new CardPayEventMananger.CardRechargeEvent());
        }
    }


    /**
     * A null model and any code other than 200 both show the failure toast. A 200 with empty data
     * returns and leaves the text unchanged.
     */
    @Subscribe
    public void onBackQueryWallet(BalanceWalletEvent backQueryWallet) {
        QueryWallterBean queryWallterBean = backQueryWallet.getModel(QueryWallterBean.class);
        if (queryWallterBean == null) {
            ToastSafeUtils.showShortToast(context, "查询失败");

        } else {
            if (queryWallterBean.getCode() == 200) {
                if (EmptyUtils.isEmpty(queryWallterBean.getData())) {
                    return;
                }
                // The balance is truncated to a whole number before formatting, so a money value
                // of 12.9 shows as 12.
                String flotMoney = String.valueOf((int) queryWallterBean.getData().getMoney());
                if (EmptyUtils.isEmpty(flotMoney)) {
                    return;
                }
                String text = String.format(context.getResources().getString(R.string.mm_new_search_money), flotMoney);
                searchMoenyTv.setText(text);
            } else {
                ToastSafeUtils.showShortToast(context, "查询失败");

            }
        }
    }
}
