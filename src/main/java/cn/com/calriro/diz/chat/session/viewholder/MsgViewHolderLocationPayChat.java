/*
 * Shows a message card with an image and a price, and drives its payment when the pay button is
 * tapped. The chain runs: pay tap, create an order on the server, then either a third-party
 * payment (chooseCode 0 or 1) or a wallet certification followed by a wallet payment. On success
 * it posts an invitation, and when that succeeds this message is deleted. The orderId taken from
 * the order response is shared by every later step, chooseCode picks the route, and
 * mSubListBeanList holds the items of the order being placed.
 */
package cn.com.calriro.diz.chat.session.viewholder;

import android.view.Gravity;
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
import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;
import cn.com.calriro.diz.chat.paychat.module.ChatUserInvitationModuel;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;
import cn.com.calriro.diz.chat.paychat.util.ClickFilter;
import cn.com.calriro.diz.chat.paychat.view.PayToast;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMMsgPayDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMNewReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMWalletDialog;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;
import cn.com.calriro.diz.chat.session.util.PayUtils;
import cn.com.calriro.module.auth.pay.ThirdPayManager;
import cn.com.calriro.module.auth.pay.interfaces.OnPayResultListener;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class MsgViewHolderLocationPayChat extends com.netease.nim.uikit.session.viewholder.MsgViewHolderBase implements MMWalletDialog.OnWalletPayClick, MMMsgPayDialog.initMMWalletOnclick, MMReChargeDialog.onChoosePay, OnPayResultListener {

    static int[] charageImgWoman = {R.drawable.nvbangbangt0, R.drawable.nvhua2, R.drawable.nvkouhong6, R.drawable.nvxiangshui8, R.drawable.nvbao10, R.drawable.nvzhuanshi99};
    static int[] charageImgMan = {R.drawable.nan_huoji_0, R.drawable.nan_yan_2, R.drawable.nan_xiangshui_6, R.drawable.nan_qianbao_8, R.drawable.nan_shoubiao_10, R.drawable.nan_che_99};

    /**
     * Payment route. Values 0 and 1 go to ThirdPayManager; 5 (the default) and any other value go
     * through wallet certification. Set by chooseTrid and isOnWalletPay.
     */
    protected int chooseCode = 5;
    String roomAccount = "";
    private int count = 0;
    private MMMsgPayDialog mmMsgPayDialog;
    private MMWalletDialog mmWalletDialog;
    private ImageView inconImg;
    private TextView priceTv;
    private PayToast mmNewPayToast;
    private ThirdPayManager mThirdPayManager;
    /**
     * Server-issued order id saved in initOrderCallBack and reused by the certification, wallet
     * payment and invitation requests.
     */
    private String orderId;
    private MMNewReChargeDialog mmNewReChargeDialog;
    private String skuid;
    private float price;
    private String pic;
    private PayChatLocationAttachment attachment;
    private MMChatFactory newInstance;
    /**
     * Items of the next order; rebuilt by each pay path before initLocationOrder reads it.
     */
    private List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList;
    public void setmSubListBeanList(List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList) {
        this.mSubListBeanList = mSubListBeanList;
    }

    public MsgViewHolderLocationPayChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.dialog_pay_location_msg_layout;
    }

    @Override
    protected void inflateContentView() {
        // The pay manager is bound to the stored user id and reports back through paySuccess,
        // payFailed and payCancel on this holder.
        mThirdPayManager = new ThirdPayManager(context);
        mThirdPayManager.bindUerId(SharedPreferencesUtil.getUserId(context));
        mThirdPayManager.setOnPayResultListener(this);
        inconImg = (ImageView) findViewById(R.id.dialog_incon);
        // The pay button starts initNewPay; the cancel button only posts a cancel MessageEvent.
        findViewById(R.id.dialog_pay_go).setOnClickListener(onPayOnclick);
        findViewById(R.id.dialog_pay_cancel).setOnClickListener(onCloseOnclick);
        priceTv = (TextView) findViewById(R.id.dialog_pay_price);
        newInstance = MMChatFactory.getInstance();
    }

    @Override
    protected void bindContentView() {
        // Caches skuid, price and pic in fields because the later payment steps read them instead
        // of the attachment.
        PayChatLocationAttachment payChatLocationAttachment = (PayChatLocationAttachment) message.getAttachment();
        if (payChatLocationAttachment != null) {
            skuid = payChatLocationAttachment.getSkuid();
            price = payChatLocationAttachment.getMoney();
            pic = payChatLocationAttachment.getPic();
            if (!EmptyUtils.isEmpty(price)) {
                StringBuffer stringBuffer = new StringBuffer();
                // The price is followed by a currency word; for example, 9.9 is shown as 9.9 with
                // that suffix appended.
                stringBuffer.append(price).append("盟币");
                if (priceTv != null)
                    priceTv.setText(stringBuffer.toString());
            }
            if (!EmptyUtils.isEmpty(pic)) {
                StringBuffer stringBuffers = new StringBuffer();
                // The image URL is the factory's URL prefix followed by the attachment's pic path.
                stringBuffers.append(newInstance.getmQiniuUrlPrefix()).append(pic);
                ImageUtils.setImageViewUrl(stringBuffers.toString(), 0, inconImg);
            }
        }
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }


    private void initOldPay() {
        // A positive price opens a confirm dialog whose callback is initMMWallte. A zero or
        // negative price skips the dialogs and creates a one-item order at once, unless
        // ClickFilter rejects the tap as a repeat.
        if (price > 0) {
            mmMsgPayDialog = new MMMsgPayDialog(context, price, pic);
            mmMsgPayDialog.setInitMMWalletOnclick(this);
            mmMsgPayDialog.show();
        } else {
            if (!ClickFilter.filter()) {
                mSubListBeanList = PayUtils.getTestOrderList(price, skuid, 1);
                initLocationOrder();
            }
        }
    }

    public View.OnClickListener onCloseOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventUtil.sendEvent(new MessageEvent("cancel"));
        }
    };

    public View.OnClickListener onPayOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            initNewPay();
        }
    };


    private void initNewPay() {
        // When ClickFilter.filter() returns true the tap is dropped. Otherwise a one-item order
        // for the attachment's price and SKU, with count 1, is created.
        if (!ClickFilter.filter()) {
            mSubListBeanList = PayUtils.getTestOrderList(price, skuid, 1);
            initLocationOrder();
        }
    }

    private void initLocationOrder() {
        // Totals the item list into an order, wraps it in a UserOrderModel and posts it. The
        // String response goes to initOrderCallBack, and a failure message goes to a toast.
        UserOrderModel.OrderBean order = PayUtils.getOrderBean(context, mSubListBeanList);
        if (order != null) {
            UserOrderModel mUserOrderModel = new UserOrderModel();
            mUserOrderModel.setOrder(order);
            QueryWalletModule.postCreateLocationPay(context, mUserOrderModel, new RequestCallback<String>() {
                @Override
                public void onSuccess(String o) {
                    initOrderCallBack(o);
                }

                @Override
                public void onFailed(String msg) {
                    ToastSafeUtils.showShortToast(context, msg);
                }
            });
        }
    }

    private void initOrderCallBack(String o) {
        Gson gson = new Gson();
        OrderBean orderBean = gson.fromJson(o, OrderBean.class);
        if (orderBean != null) {
            // Only code 200 with non-empty data proceeds, and the data string is taken as the
            // order id; any other response ends the flow without a message.
            if (orderBean.getCode() == 200) {
                if (!EmptyUtils.isEmpty(orderBean.getData())) {
                    orderId = orderBean.getData();
                    // For example, chooseCode 1 sends the order id to ThirdPayManager.pay, while
                    // chooseCode 5 or 7 posts a certification request handled by
                    // certificationCallBack.
                    switch (chooseCode) {
                        case 5:
                            QueryWalletModule.postCertification(context, orderId, chooseCode, certificationCallBack);
                            break;
                        case 0:
                            mThirdPayManager.pay(chooseCode, orderId);
                            break;
                        case 1:
                            mThirdPayManager.pay(chooseCode, orderId);
                            break;
                        default:
                            QueryWalletModule.postCertification(context, orderId, chooseCode, certificationCallBack);
                            break;
                    }
                }
            }
        }
    }


    @Override
    public void isOnWalletPay(int chooseCode) {
        this.chooseCode = chooseCode;
        initLocationOrder();
    }


    public RequestCallback<String> certificationCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String o) {
            Gson gson = new Gson();
            ChanelBean chanelBean = gson.fromJson(o, ChanelBean.class);
            if (chanelBean != null) {
                if (chanelBean.getCode() == 200) {
                    // Code 200 with empty data continues to the wallet payment for orderId, and
                    // code 200 with non-empty data shows the response message as a toast. Any
                    // other code opens the recharge dialog.
                    if (EmptyUtils.isEmpty(chanelBean.getData())) {
                        QueryWalletModule.postPayLocation(context, orderId, postPayLocationCallBack);
                    } else {
                        ToastSafeUtils.showShortToast(context, chanelBean.getMessage().toString());
                    }
                } else {
                    mmNewReChargeDialog = new MMNewReChargeDialog(context);
                    mmNewReChargeDialog.show();
                }
            }
        }

        @Override
        public void onFailed(String msg) {
            ToastSafeUtils.showShortToast(context, msg);
        }
    };

    public RequestCallback<String> postPayLocationCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String o) {
            Gson gson = new Gson();
            BaseBean basebeanV3 = gson.fromJson(o, BaseBean.class);
            if (basebeanV3 != null) {
                if (basebeanV3.getCode() == 200) {
                    // The wallet dialog exists only after initMMWallte has run; only then is it
                    // closed and a CardResultEventBlack posted.
                    if (mmWalletDialog != null) {
                        mmWalletDialog.dismiss();
                        BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
                    }
                    mmNewPayToast = new PayToast(context, "支付成功");
                    mmNewPayToast.setGravity(Gravity.CENTER, 0, 0);
                    mmNewPayToast.show();
                    //发立刻接受
                    ChatUserInvitationModuel.postInvationToPerson(context, orderId, SharedPreferencesUtil.getUserId(context), postInvitationCallBack);
                } else {
                    // A non-200 payment response shows a centred failure toast and stops the
                    // chain.
                    mmNewPayToast = new PayToast(context, "支付失败");
                    mmNewPayToast.setGravity(Gravity.CENTER, 0, 0);
                    mmNewPayToast.show();
                }
            }
        }

        @Override
        public void onFailed(String msg) {
            ToastSafeUtils.showShortToast(context, msg);
        }
    };

    public RequestCallback<String> postInvitationCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String o) {
            Gson gson = new Gson();
            BaseBean baseBean = gson.fromJson(o, BaseBean.class);
            if (baseBean != null) {
                if (baseBean.getCode() == 200) {
                    // Invitation accepted: the message card is removed.
                    delteMessage();
                } else {
                    ToastSafeUtils.showShortToast(context, baseBean.getMessage());
                }
            }
        }

        @Override
        public void onFailed(String msg) {
            ToastSafeUtils.showShortToast(context, msg);
        }
    };

    private void delteMessage() {
        // Deletes the message from the SDK's stored history first, then from the adapter, then
        // refreshes the whole list.
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
        getMsgAdapter().deleteItem(message, true);
        getMsgAdapter().notifyDataSetChanged();
    }

    /**
     * Adds a newly sent message: the time-label flags are updated for it before it is appended to
     * the adapter.
     */
    public void onMsgSend(IMMessage message) {
        List<IMMessage> addedListItems = new ArrayList<>(1);
        addedListItems.add(message);
        getMsgAdapter().updateShowTimeItem(addedListItems, false, true);
        adapter.appendData(message);
    }


    @Override
    public void initMMWallte(Double payMoney,int mutiple) {
        // Builds the one-item list with the dialog's amount and uses the multiplier as count; for
        // example, 5.0 with multiplier 3 gives an order total of 15.0. The list is then handed to
        // a wallet dialog that reports back through isOnWalletPay.
        mSubListBeanList = PayUtils.getTestOrderList(payMoney, skuid, mutiple);
        mmWalletDialog = new MMWalletDialog(context, payMoney);
        mmWalletDialog.setOnWalletPayClick(this);
        mmWalletDialog.setSubListBeanList(mSubListBeanList);
        mmWalletDialog.show();
    }

    @Override
    public void chooseTrid(int code) {
        // Only records the route; no order is created here.
        chooseCode = code;
    }


    @Override
    public void paySuccess() {
        // Third-party payment success skips the wallet steps and goes straight to the invitation
        // request for orderId.
        ToastSafeUtils.showShortToast(context, "支付成功");
        //发立刻接受
        ChatUserInvitationModuel.postInvationToPerson(context, orderId, SharedPreferencesUtil.getUserId(context), postInvitationCallBack);

    }

    @Override
    public void payFailed() {
        // Failure and cancel only show a toast; orderId keeps its value.
        ToastSafeUtils.showShortToast(context, "支付失败");
    }

    @Override
    public void payCancel() {
        ToastSafeUtils.showShortToast(context, "支付取消");
    }

}
