/*
 * Shows an order payment dialog where the user picks one of two options, zfb or wx, and confirms.
 * onCreate creates a ThirdPayManager bound to the stored user id, registers this dialog as its
 * result listener, fills the total label and preselects zfb. The sure button hands the choice and
 * orderId to the manager, whose success, failure and cancel callbacks are forwarded to the
 * onPayResultPay listener if one is set. dismiss releases the manager.
 */
package com.example.com.meimeng.login.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.module.auth.pay.ThirdPayManager;
import cn.com.calriro.module.auth.pay.interfaces.OnPayResultListener;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class PayMoneyDialog extends BaseDialog implements OnPayResultListener {

    @Bind(R.id.pay_dialog_close)
    ImageView payDialogClose;
    @Bind(R.id.pay_dialog_user_money)
    LinearLayout payDialogUserMoney;
    @Bind(R.id.pay_dialog_cb_zfb)
    ImageView payDialogCbZfb;
    @Bind(R.id.pay_dialog_cb_wx)
    ImageView payDialogCbWx;
    @Bind(R.id.pay_dialog_sure)
    TextView payDialogSure;
    @Bind(R.id.pay_dialog_cb_zfb_lly)
    LinearLayout payDialogCbzfbLLy;
    @Bind(R.id.pay_dialog_cb_wx_lly)
    LinearLayout payDialogCbWxLLy;
    @Bind(R.id.pay_money_all_tv)
    TextView payMoneyAllTv;
    @Bind(R.id.pay_dialog_cb_zfb_rly)
    RelativeLayout payDialogCbZfbRly;
    @Bind(R.id.pay_dialog_cb_wx_rly)
    RelativeLayout payDialogCbWxRly;

    /**
     * The choose methods keep these two flags from both being true; both can be false after the
     * user deselects the current option.
     */
    private boolean isZfbCloose = false;
    private boolean isWeiXinCloose = false;
    private Context context;
    private List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList;
    private double money;
    private int skuid;
    private String orderId;
    private ThirdPayManager thirdPayManager;
    private onPayResultPay onPayResultPay;

    public PayMoneyDialog(@NonNull Context context, String orderId) {
        super(context);
        this.context = context;
        this.orderId = orderId;
    }

    public PayMoneyDialog(@NonNull Context context, String orderId, double money) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        this.money = money;
    }

    /**
     * Must be called before the dialog is first shown, because the list is read only in onCreate
     * through initView.
     */
    public void setSubListBeanList(List<UserOrderModel.OrderBean.OrderSubListBean> subListBeanList) {
        mSubListBeanList = subListBeanList;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_pay_money_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thirdPayManager = new ThirdPayManager(context);
        thirdPayManager.bindUerId(SharedPreferencesUtil.getUserId());
        //初始化callback
        thirdPayManager.setOnPayResultListener(this);
        // The constructor's money is written first; initView runs afterwards and overwrites this
        // text whenever a sub list was set.
        if (!EmptyUtils.isEmpty(money)) {
            payMoneyAllTv.setText(String.valueOf(money));
        }
        initView();
        initDefaultPay();

    }

    private void initDefaultPay() {
        isZfbCloose = true;
        isWeiXinCloose = false;
        payDialogCbWx.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
        payDialogCbZfb.setImageResource(R.drawable.shoppingcart_icon_choose_selected);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The manager is still null if the dialog is dismissed before onCreate ever ran, hence the
        // check.
        if (thirdPayManager != null) {
            thirdPayManager.release();
        }
    }

    private void initView() {
        if (mSubListBeanList != null) {
            // Each sub item adds amount times count, computed in BigDecimal from the values'
            // decimal strings so binary double error does not creep into the sum; for example one
            // item with amount 9.9 and count 3 gives 29.7, shown as "29.7元". A null list leaves
            // the label unchanged, an empty list shows zero.
            BigDecimal realPayMoney = BigDecimal.ZERO;
            for (int i = 0; i < mSubListBeanList.size(); i++) {
                realPayMoney = realPayMoney.add(new BigDecimal(String.valueOf(mSubListBeanList.get(i).getAmount()))
                        .multiply(new BigDecimal(String.valueOf(mSubListBeanList.get(i).getCount()))));
                skuid = mSubListBeanList.get(i).getSkuId();
            }
            payMoneyAllTv.setText(realPayMoney.doubleValue() + "元");
        }
    }

    @OnClick(R.id.pay_dialog_close)
    public void onClose() {
        dismiss();
    }

    @OnClick(R.id.pay_dialog_cb_wx_lly)
    public void onClickWx() {
        initChooseWx();
    }

    private void initChooseWx() {
        // Clicking the selected option clears it without selecting the other, leaving nothing
        // chosen; clicking the unselected one selects it and clears the other.
        if (isWeiXinCloose) {
            isWeiXinCloose = false;
            payDialogCbWx.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
        } else {
            isWeiXinCloose = true;
            isZfbCloose = false;
            payDialogCbWx.setImageResource(R.drawable.shoppingcart_icon_choose_selected);
            payDialogCbZfb.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
        }
    }

    @OnClick(R.id.pay_dialog_cb_zfb_lly)
    public void onClickZfb() {
        initChooseZfb();
    }

    /**
     * Same toggle as initChooseWx with the two options' roles swapped.
     */
    private void initChooseZfb() {
        if (isZfbCloose) {
            isZfbCloose = false;
            payDialogCbZfb.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
        } else {
            isZfbCloose = true;
            isWeiXinCloose = false;
            payDialogCbWx.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
            payDialogCbZfb.setImageResource(R.drawable.shoppingcart_icon_choose_selected);
        }
    }

    @OnClick(R.id.pay_dialog_sure)
    public void onClickSure() {
        // At most one flag is true, so the branch order does not change the result; the manager
        // receives 1 for wx and 0 for zfb with orderId, and with neither chosen a short toast asks
        // the user to pick a payment method.
        if (isWeiXinCloose) {
            thirdPayManager.pay(1, orderId);
        } else if (isZfbCloose) {
            thirdPayManager.pay(0, orderId);
        } else {
            ToastSafeUtils.showShortToast(context, "请选择支付方式");
        }
    }

    @Override
    public void paySuccess() {
        // Results are dropped silently when no listener is set, and the dialog stays open on every
        // result.
        if (onPayResultPay != null) {
            onPayResultPay.paySuccess();
        }
    }

    @Override
    public void payFailed() {
        if (onPayResultPay != null) {
            onPayResultPay.payFailed();
        }

    }

    @Override
    public void payCancel() {
        if (onPayResultPay != null) {
            onPayResultPay.payCancel();
        }

    }

    @OnClick({R.id.pay_dialog_cb_zfb_rly, R.id.pay_dialog_cb_wx_rly})
    public void onViewClicked(View view) {
        // Ids other than the two option rows fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.pay_dialog_cb_zfb_rly:
                initChooseZfb();
                break;
            case R.id.pay_dialog_cb_wx_rly:
                initChooseWx();
                break;
        }
    }

    public interface onPayResultPay {
        void paySuccess();
        void payFailed();
        void payCancel();
    }



    public onPayResultPay getOnPayResultPay() {
        return onPayResultPay;
    }

    public void setOnPayResultPay(onPayResultPay onPayResultPay) {
        this.onPayResultPay = onPayResultPay;
    }
}
