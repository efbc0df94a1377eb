/*
 * Confirms a purchase and runs its payment as a chain of requests. The caller sets the amount, sku
 * id and picture through the setters before showing the dialog. onCreate turns the amount and sku
 * into an order list and fills in the price text and the image. Pressing sure creates an order,
 * then requests certification for the returned order id, then pays; each step starts from the
 * previous step's success callback, and orderId is shared across them. A non-200 certification
 * replaces this dialog with a recharge dialog, while a successful payment posts update events and,
 * after a delay, sends an invitation.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;
import cn.com.calriro.diz.chat.core.network.ImageUtils;
import cn.com.calriro.diz.chat.paychat.bean.BaseBean;
import cn.com.calriro.diz.chat.paychat.bean.ChanelBean;
import cn.com.calriro.diz.chat.paychat.bean.OrderBean;
import cn.com.calriro.diz.chat.paychat.event.CardManagerEvent;
import cn.com.calriro.diz.chat.paychat.event.EventUtil;
import cn.com.calriro.diz.chat.paychat.event.MessageEvent;
import cn.com.calriro.diz.chat.paychat.event.UpdateMessageUiEvent;
import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;
import cn.com.calriro.diz.chat.paychat.module.CardPayEventMananger;
import cn.com.calriro.diz.chat.paychat.module.ChatUserInvitationModuel;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;
import cn.com.calriro.diz.chat.paychat.util.BeanUtils;
import cn.com.calriro.diz.chat.paychat.util.ClickFilter;
import cn.com.calriro.diz.chat.paychat.view.PayToast;
import cn.com.calriro.diz.chat.session.util.PayUtils;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.loadingdialog.loadingdialogtypes.CustomProgressDialog;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.google.gson.Gson;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class MMOverPayDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    private CustomProgressDialog customProgressDialog;

    public MMOverPayDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        this.newInstance = MMChatFactory.getInstance();
        // Touches outside the window do not close it; the close button, the back key and the
        // payment chain do.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_mm_over_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // payMoney and skuid must be set before the dialog is first shown; otherwise
        // mSubListBeanList is still null when the sure button builds the order.
        if (!EmptyUtils.isEmpty(skuid) && !EmptyUtils.isEmpty(payMoney)) {
            mSubListBeanList = PayUtils.getTestOrderList(payMoney, skuid, DEFAULT_MUTIPLE);
        }
        customProgressDialog = new CustomProgressDialog(context, false, null);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Sends the cancel event once per press, ignoring key repeats. It returns false so
                // the default back handling still closes the dialog.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                    EventUtil.sendEvent(new MessageEvent("cancel"));
                }
                return false;
            }
        });
        initView();
    }

    private PayToast mmNewPayToast;
    protected TextView mmOverPayMoeny;
    protected ImageView mmOverPayImg;

    private void initView() {
        mmOverPayMoeny = (TextView) findViewById(R.id.mm_over_pay_money);
        mmOverPayImg = (ImageView) findViewById(R.id.mm_over_pay_img);
        findViewById(R.id.mm_over_pay_close).setOnClickListener(this);
        findViewById(R.id.mm_over_pay_sure).setOnClickListener(this);

        if (!EmptyUtils.isEmpty(payMoney)) {
            StringBuffer buffer = new StringBuffer();
            // The amount is truncated to an int before the suffix is appended, so 30.5 is shown as
            // 30 followed by the suffix.
            buffer.append((int) payMoney).append("").append("饭票");
            mmOverPayMoeny.setText(buffer.toString());
        }

        if (!EmptyUtils.isEmpty(pic)) {
            StringBuffer buffers = new StringBuffer();
            buffers.append(newInstance.getmQiniuUrlPrefix()).append(pic);
            ImageUtils.setImageViewUrl(buffers.toString(), 0, mmOverPayImg);
        }
    }

    private MMNewReChargeDialog mmNewReChargeDialog;

    /**
     * Passed unchanged as an argument of the certification request.
     */
    private int chooseCode = 5;
    private MMChatFactory newInstance;
    private double payMoney;
    private String skuid;
    private String pic;
    /**
     * Set when order creation succeeds, then read by the certification step, the payment step and
     * the delayed invitation.
     */
    private String orderId;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mm_over_pay_close) {
            EventUtil.sendEvent(new MessageEvent("cancel"));
            dismiss();
        }
        if (view.getId() == R.id.mm_over_pay_sure) {
            // When ClickFilter.filter() returns true, the press is dropped and no order is
            // started.
            if (ClickFilter.filter()) {
                return;
            }
            //超额的购买
            initLocationOrder();
        }
    }

    public void setPayMoney(double allMapMoeny) {
        this.payMoney = allMapMoeny;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public static final int DEFAULT_MUTIPLE = 1;
    private List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList;

    private void initLocationOrder() {
        // If PayUtils returns no order bean, no request is sent and no feedback is shown.
        final UserOrderModel.OrderBean orderBean = PayUtils.getOrderBean(context, mSubListBeanList);
        if (orderBean != null) {
            UserOrderModel mUserOrderModel = new UserOrderModel();
            mUserOrderModel.setOrder(orderBean);
            QueryWalletModule.postCreateLocationPay(context, mUserOrderModel, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    initOrderCallBack(s);
                }

                @Override
                public void onFailed(String message) {
                    // Creation failures only show a toast; the progress dialog has not been shown
                    // yet at this point.
                    ToastSafeUtils.showShortToast(context, message);
                }
            });
        }
    }


    private void initOrderCallBack(String s) {
        // The progress dialog appears only after creation succeeds. Every branch below that does
        // not continue to certification dismisses it.
        customProgressDialog.show("支付中");
        Gson gson = new Gson();
        OrderBean bean = gson.fromJson(s, OrderBean.class);
        if (bean == null) {
            customProgressDialog.dismiss();
        } else if (bean.getCode() == 200) {
            if (!EmptyUtils.isEmpty(bean.getData())) {
                orderId = bean.getData();
                QueryWalletModule.postCertification(context, orderId, chooseCode, certificationCallBack);
            } else {
                customProgressDialog.dismiss();
            }
        } else {
            customProgressDialog.dismiss();
        }
    }

    /**
     * A 200 with empty data moves on to payment. A 200 with data shows the server message and
     * stops. Any other code closes this dialog and opens a recharge dialog, which queries the
     * balance on its own.
     */
    public RequestCallback<String> certificationCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            Gson gson = new Gson();
            ChanelBean bean = gson.fromJson(s, ChanelBean.class);
            if (bean == null) {
                customProgressDialog.dismiss();
            } else if (bean.getCode() == 200) {
                if (EmptyUtils.isEmpty(bean.getData())) {
                    QueryWalletModule.postPayLocation(context, orderId, postPayLocationCallBack);
                } else {
                    customProgressDialog.dismiss();
                    ToastSafeUtils.showShortToast(context, bean.getMessage().toString());
                }
            } else {
                customProgressDialog.dismiss();
                if (isShowing()) {
                    dismiss();
                }
                mmNewReChargeDialog = new MMNewReChargeDialog(context);
                mmNewReChargeDialog.show();
            }
        }

        @Override
        public void onFailed(String msg) {
            customProgressDialog.dismiss();
        }
    };
    /**
     * On a 200, the progress dialog stays up through the 1500 ms delay and is dismissed inside the
     * delayed task, right after the invitation request is sent.
     */
    public RequestCallback<String> postPayLocationCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            Gson gson = new Gson();
            BaseBean baseBean = gson.fromJson(s, BaseBean.class);
            if (baseBean == null) {
                customProgressDialog.dismiss();
            } else if (baseBean.getCode() == 200) {
                // CardResultEventBlack is posted once before dismiss and again after the input
                // update event.
                BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
                dismiss();
                BusHelper.postEvent(new CardPayEventMananger.CardInputUpdateEvent());
                BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
                // 延迟后发送好友邀请
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The invitation carries the paid orderId and the stored user id; its
                        // callback posts a UI update only when the server returns 200.
                        ChatUserInvitationModuel.postInvationToPerson(context, orderId, SharedPreferencesUtil.getUserId(context), successFriendInvitedCallBack);
                        customProgressDialog.dismiss();
                    }

                }, 1500);
            } else {
                customProgressDialog.dismiss();
                ToastSafeUtils.showShortToast(context, "支付失败");
            }
        }

        @Override
        public void onFailed(String msg) {
            customProgressDialog.dismiss();
        }
    };
    /**
     * Parses through BeanUtils instead of Gson directly. A null model, any other code or a failed
     * request all end without feedback.
     */
    public RequestCallback<String> successFriendInvitedCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            BaseBean baseBean = BeanUtils.getModel(s, BaseBean.class);
            if (baseBean != null) {
                if (baseBean.getCode() == 200) {
                    BusHelper.postEvent(new UpdateMessageUiEvent());
                }
            }
        }

        @Override
        public void onFailed(String msg) {

        }
    };
}
