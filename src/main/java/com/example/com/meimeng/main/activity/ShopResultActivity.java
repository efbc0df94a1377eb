/*
 * Shows the result of a payment, chosen by the payResult value that ARouter injects under the
 * route "/home/pay/result". initView uses that value to set the title, tips, icons and the labels
 * of the two action texts. Every way out of the screen posts a CardManagerEvent on the bus and
 * then finishes the activity: the system back, the back area and both action texts. Failure's
 * second action posts CardResultEventBackShop, and the other exits post CardResultEventBlack.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.event.CardManagerEvent;

@Route(path = "/home/pay/result")
public class ShopResultActivity extends BaseActivity {


    /**
     * These are the only payResult values the screen handles. Any other value, including the int
     * default of 0 when nothing is injected, leaves the inflated layout unchanged, and the action
     * texts then do nothing.
     */
    public static final int DEFAULT_SUCCESS = 1;
    public static final int DEFAULT_FAIL = 2;

    /**
     * The value is filled from the "payResult" routing parameter, so it must be injected before
     * initView reads it.
     */
    @Autowired(name = "payResult")
    int payResult;

    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.pay_result_title)
    TextView payResultTitle;
    @Bind(R.id.pay_result_tip1)
    TextView payResultTip1;
    @Bind(R.id.pay_result_tip2)
    TextView payResultTip2;
    @Bind(R.id.pay_result_text1)
    TextView payResultText1;
    @Bind(R.id.pay_result_text2)
    TextView payResultText2;
    @Bind(R.id.pay_result_icon_success)
    ImageView payResultIconSuccess;
    @Bind(R.id.pay_result_icon_fail)
    ImageView payResultIconFail;

    @Override
    protected void initTitleBar() {


    }

    @Override
    public int setContentLayout() {
        return R.layout.act_pay_result_layout;
    }


    @Override
    public void initView() {
        // On success the second tip is shown, and the success icon replaces the failure icon.
        if (payResult == DEFAULT_SUCCESS) {
            payResultTitle.setText("支付成功");
            payResultTip1.setText(mContext.getString(R.string.user_pay_result_success_tip1));
            payResultTip2.setVisibility(View.VISIBLE);
            payResultIconSuccess.setVisibility(View.VISIBLE);
            payResultIconFail.setVisibility(View.GONE);

            payResultText1.setText(mContext.getString(R.string.user_success_see));
            payResultText2.setText(mContext.getString(R.string.user_success_black));
        } else if (payResult == DEFAULT_FAIL) {
            payResultTitle.setText("支付失败");
            // INVISIBLE, unlike GONE, keeps the second tip's space so the layout does not shift.
            payResultTip2.setVisibility(View.INVISIBLE);
            payResultTip1.setText(mContext.getString(R.string.user_pay_result_fail_tip));
            payResultText1.setText(mContext.getString(R.string.user_fail_black));
            payResultText2.setText(mContext.getString(R.string.user_fail_shop));
            payResultIconSuccess.setVisibility(View.GONE);
            payResultIconFail.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressedSupport() {
        // The event is posted before finish so that listeners hear of the exit while this screen
        // is still closing.
        BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void loadData() {
    }


    @OnClick({R.id.pay_result_text1, R.id.pay_result_text2})
    public void onViewClicked(View view) {
        // The same text view means different actions depending on the outcome, so each case checks
        // payResult again.
        switch (view.getId()) {
            case R.id.pay_result_text1:
                if (payResult == DEFAULT_SUCCESS) {
                    //去消息中心
                    ARouter.getInstance().build("/home/notification/message").navigation();
                    BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
                    finish();
                } else if (payResult == DEFAULT_FAIL) {
                    BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
                    finish();
                }

                break;
            case R.id.pay_result_text2:

                if (payResult == DEFAULT_SUCCESS) {
                    BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
                    finish();
                } else if (payResult == DEFAULT_FAIL) {
                    // The failure screen's second action posts a different event from every other
                    // exit, so listeners can return to the shop.
                    BusHelper.postEvent(new CardManagerEvent.CardResultEventBackShop());
                    finish();
                }

                break;
        }
    }

    @OnClick(R.id.set_back_rel)
    public void onBackFinsh() {
        BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
        finish();
    }
}
