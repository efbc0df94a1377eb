/*
 * Shows a dialog with an amount string and a sure button for an H5 payment. It only displays the
 * amount, dismisses on the close row and reports the sure click to an onClickH5Pay listener, doing
 * no payment itself.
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

import com.example.com.meimeng.R;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class PayMoneyH5Dialog extends BaseDialog {

    @Bind(R.id.pay_dialog_h5_close)
    ImageView payDialogH5Close;
    @Bind(R.id.pay_dialog_h5_close_rly)
    RelativeLayout payDialogH5CloseRly;
    @Bind(R.id.pay_dialog_user_money)
    LinearLayout payDialogUserMoney;
    @Bind(R.id.pay_dialog_h5_money)
    TextView payDialogH5Money;
    @Bind(R.id.pay_dialog_h5_sure)
    TextView payDialogH5Sure;

    private Context context;
    private String h5Money;
    /**
     * Public and also reachable through the getter and setter; if unset when sure is clicked, that
     * click does nothing.
     */
    public PayMoneyH5Dialog.onClickH5Pay onClickH5Pay;

    public PayMoneyH5Dialog(@NonNull Context context, String h5Money) {
        super(context);
        this.context = context;
        this.h5Money = h5Money;
    }
        @Override
    public int setContentLayout() {
        return R.layout.dialog_pay_money_h5_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // With an empty amount the label keeps whatever text the layout gives it.
        if (!EmptyUtils.isEmpty(h5Money)){
            payDialogH5Money.setText(h5Money);   
        }
    }

    @OnClick({R.id.pay_dialog_h5_close_rly, R.id.pay_dialog_h5_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_dialog_h5_close_rly:
                dismiss();
                break;
            case R.id.pay_dialog_h5_sure:
                // The dialog does not dismiss itself here, so closing after sure is left to the
                // listener.
                if (onClickH5Pay!=null){
                    onClickH5Pay.buyH5OnClick();
                }
                break;
        }
    }

    public interface onClickH5Pay {
        void buyH5OnClick();
    }

    public onClickH5Pay getOnClickH5Pay() {
        return onClickH5Pay;
    }

    public void setOnClickH5Pay(onClickH5Pay onClickH5Pay) {
        this.onClickH5Pay = onClickH5Pay;
    }
}
