/*
 * Renders one paid-chat invitation card in a chat list and drives both sides of it: the receiver
 * accepts or declines, and the sender pays. Each decision goes to the other account as a custom
 * notification carrying this message's uuid. The row's notification observer matches that uuid to
 * redraw the card and store the new isAccept value on the attachment. Paying is a chain of server
 * calls that share orderId, chooseCode and mSubListBeanList: create an order, hand it to the
 * third-party pay manager or go through certification and location pay, then report the invitation
 * and delete the card.
 */
package cn.com.calriro.diz.chat.session.viewholder;

import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calriro.diz.chat.DemoCache;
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
import cn.com.calriro.diz.chat.paychat.event.UpdateNewFriendEvent;
import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;
import cn.com.calriro.diz.chat.paychat.module.ChatUserInvitationModuel;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;
import cn.com.calriro.diz.chat.paychat.util.ClickFilter;
import cn.com.calriro.diz.chat.paychat.view.PayToast;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMMsgPayDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMNewReChargeDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMWalletDialog;
import cn.com.calriro.diz.chat.session.extension.PayChatAttachment;
import cn.com.calriro.diz.chat.session.util.PayUtils;
import cn.com.calriro.module.auth.pay.ThirdPayManager;
import cn.com.calriro.module.auth.pay.interfaces.OnPayResultListener;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 支付聊天
 */
public class MsgViewHolderPayChat extends MsgViewHolderBase implements MMMsgPayDialog.initMMWalletOnclick, MMWalletDialog.OnWalletPayClick, OnPayResultListener {

    /**
     * Content values placed in the custom notification; the observer and the send callback compare
     * against these exact strings to tell agree from decline.
     */
    public final static String DEFAULT_AGREE = "同意";
    public final static String DEFAULT_DISAGREE = "不同意";
    /**
     * Sent as the notification's "type" field next to the matching content string; no code here
     * reads them back.
     */
    public final static int IOS_ARGEE_CODE = 707;
    public final static int IOS_DISARGEE_CODE = 708;
    private LinearLayout dialogChooseL;
    private TextView dialogReceiverToast;
    private TextView dialogReceiverCancel;
    private TextView dialogReceiverGo;
    private TextView dialogTip;
    /**
     * Copied from the attachment in bindContentView; inviteId, pic, skuid and tip are cleared
     * first, while price and mutiple are only overwritten when the attachment has a value.
     */
    int inviteId;
    float price = 0;
    String pic;
    String skuid;
    String tip;
    int mutiple;

    //底部是否显示个按钮
    private TextView dialogPayCancel;
    private TextView dialogPayGo;
    //支付窗口
    private TextView dialogPayMoney;
    private ImageView dialogPicTag;
    String accountId;
    private PayToast mmNewPayToast;
    private LinearLayout dialogPChooseL;
    private TextView dialogPTip;
    private ThirdPayManager mThirdPayManager;
    /**
     * Payment channel read by initOrderCallBack: 0 and 1 go to the third-party pay manager,
     * anything else to the certification check. It starts at 5, so a pay tap before any wallet
     * choice takes the certification path; isOnWalletPay overwrites it.
     */
    protected int chooseCode = 5;
    /**
     * Order lines built from price and skuid before an order is created; initLocationOrder turns
     * them into the order body.
     */
    private List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList;
    private MMWalletDialog mmWalletDialog;
    private MMChatFactory newInstance;
    private LinearLayout receiverRefuse;
    private TextView receiverRefuseToast;
    private View lineView;
    private TextView dialogWaiteTip;
    private MMMsgPayDialog mmMsgPayDialog;
    private MMNewReChargeDialog mmNewReChargeDialog;
    /**
     * Uuid of the bound message, sent as messageId in outgoing notifications and used by
     * commandObserver to ignore notifications meant for other cards.
     */
    private String messageUuid;
    /**
     * Server order id set by initOrderCallBack and reused by the certification, location pay and
     * invitation calls, so those calls need an order to have been created first.
     */
    private String orderId;
    /**
     * isAccept of the bound attachment: 0 pending, 1 declined, 2 agreed, and 3 shows the sender's
     * refusal layout with the attachment tip.
     */
    private int code = 0;
    /**
     * Replaced by updateMsg with the attachment of the message it updates.
     */
    private PayChatAttachment attachment;

    public MsgViewHolderPayChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Direction picks the layout, and inflateContentView looks up only that layout's views, so
        // the other side's view fields stay null; that is why binding and click code null-check
        // them.
        return isReceivedMessage() ? R.layout.dialog_pay_receiver_msg_layout : R.layout.dialog_pay_msg_layout;
    }

    /**
     * 根据收发方向查找View并设置点击事件
     */
    @Override
    protected void inflateContentView() {
        // The pay manager is bound to the stored user id and reports its results to paySuccess,
        // payFailed and payCancel.
        mThirdPayManager = new ThirdPayManager(context);
        mThirdPayManager.bindUerId(SharedPreferencesUtil.getUserId(context));
        mThirdPayManager.setOnPayResultListener(this);
        newInstance = MMChatFactory.getInstance();
        // The observer lives while the row is on screen, so a row that is gone holds nothing.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, false);
            }
        });
        if (isReceivedMessage()) {
            //被支付方
            dialogReceiverToast = findViewById(R.id.mm_pay_receiver_toast);
            dialogReceiverCancel = findViewById(R.id.dialog_pay_recevier_cancel);
            dialogReceiverGo = findViewById(R.id.dialog_pay_recevier_go);
            dialogChooseL = findViewById(R.id.mm_pay_receiver_choose);
            dialogTip = findViewById(R.id.mm_pay_receiver_tip);
            if (null != dialogReceiverCancel) {
                dialogReceiverCancel.setOnClickListener(OnReceiverCancel);
            }
            if (null != dialogReceiverGo) {
                dialogReceiverGo.setOnClickListener(OnAgreePayClick);
            }
        } else {
            //主动发起方
            dialogPayCancel = findViewById(R.id.dialog_pay_cancel);
            dialogPayGo = findViewById(R.id.dialog_pay_go);
            receiverRefuse = findViewById(R.id.dialog_pay_toast);
            receiverRefuseToast = findViewById(R.id.dialog_line_view_toast);
            lineView = findViewById(R.id.dialog_line_view);
            dialogWaiteTip = findViewById(R.id.dialog_send_waite_toast);
            dialogPayMoney = findViewById(R.id.dialog_pay_money);
            dialogPicTag = findViewById(R.id.dialog_pic_tag);
            dialogPChooseL = findViewById(R.id.mm_pay_choose);
            dialogPTip = findViewById(R.id.mm_pay_tip);
            if (null != dialogPayCancel) {
                dialogPayCancel.setOnClickListener(cancelPayOnclick);
            }
            if (null != dialogPayGo) {
                dialogPayGo.setOnClickListener(goPayOnclick);
            }
        }
    }

    /**
     * 被支付方提示倍数
     *
     * @param totalNum
     */
    private void initTextMultipeTip(String totalNum) {
        // A multiple of "1" uses the plain string when the receiver toast exists; otherwise the
        // count plus 倍 is put into the formatted tip and only that part is colored red. Example:
        // mutiple 3 gives "3倍", and the span starts at its index in the tip and covers 2
        // characters.
        if (totalNum.equals("1") && null != dialogReceiverToast) {
            dialogReceiverToast.setText(context.getResources().getString(R.string.msg_pay_card_reciver_toast_simple));
        } else {
            StringBuffer buffer = new StringBuffer();
            buffer.append(mutiple).append("倍");
            String multipeTime = buffer.toString();
            String tip = String.format(context.getResources().getString(R.string.msg_pay_card_reciver_toast), multipeTime);
            int[] startIndexs = new int[]{tip.indexOf(multipeTime)};
            SpannableStringBuilder style = new SpannableStringBuilder(tip);
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.comment_red)), startIndexs[0], startIndexs[0] + multipeTime.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (null != dialogReceiverToast) {
                dialogReceiverToast.setText(style);
            }
        }
    }

    @Override
    protected void bindContentView() {
        // A null attachment leaves the row as it was last bound.
        attachment = (PayChatAttachment) message.getAttachment();
        if (attachment != null) {
            messageUuid = message.getUuid();
            // The holder is reused for other messages, so these fields are cleared before the
            // attachment values are copied in.
            inviteId = 0;
            pic = null;
            skuid = null;
            tip = null;
            if (!EmptyUtils.isEmpty(attachment.getInviteId())) {
                inviteId = attachment.getInviteId();
            }
            if (!EmptyUtils.isEmpty(attachment.getPrice())) {
                price = attachment.getPrice();
            }
            if (!EmptyUtils.isEmpty(attachment.getPic())) {
                pic = attachment.getPic();
            }
            if (!EmptyUtils.isEmpty(attachment.getSkuid())) {
                skuid = attachment.getSkuid();
            }
            if (!EmptyUtils.isEmpty(attachment.getTip())) {
                tip = attachment.getTip();
            }
            if (!EmptyUtils.isEmpty(attachment.getMutiple())) {
                mutiple = attachment.getMutiple();
            }
            accountId = message.getFromAccount();
            // Only the sender layout shows the amount and picture. Example: price 10 gives
            // "￥10.0", because a float is appended in its Java string form, and 9.9 gives "￥9.9".
            if (!isReceivedMessage()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("￥").append(price);
                if (null != dialogPayMoney) {
                    dialogPayMoney.setText(buffer.toString());
                }
                if (null != dialogPicTag) {
                    StringBuffer buffers = new StringBuffer();
                    // The picture path from the attachment is appended to the factory's prefix to
                    // form the URL loaded into the tag image.
                    buffers.append(newInstance.getmQiniuUrlPrefix()).append(pic);
                    ImageUtils.setImageViewUrl(buffers.toString(), 0, dialogPicTag);
                }
            }
            // The switch draws the card for the stored isAccept value. Each block guards on the
            // views of one layout, so on a given holder only the sender block or only the receiver
            // block of a case applies.
            code = attachment.getIsAccept();
            switch (code) {
                // Pending: the sender sees only the waiting tip, and on the receiver the multiple
                // tip is written.
                case 0:
                    //待处理
                    if (lineView != null && receiverRefuse != null && dialogPChooseL != null && dialogPTip != null) {
                        lineView.setVisibility(View.GONE);
                        dialogPChooseL.setVisibility(View.GONE);
                        receiverRefuse.setVisibility(View.GONE);
                        dialogPTip.setVisibility(View.VISIBLE);
                        if (null != dialogReceiverToast) {
                            dialogReceiverToast.setVisibility(View.VISIBLE);
                            dialogReceiverToast.setText(tip);
                        }
                    }
                    // Receiver only: the multiple tip replaces any text set just above.
                    if (null != dialogReceiverToast) {
                        initTextMultipeTip(String.valueOf(mutiple));
                    }
                    break;
                // Declined: the sender gets the refusal row with cancel and pay buttons, and the
                // receiver's buttons are hidden while tip1 is shown.
                case 1:
                    //不同意
                    if (lineView != null && receiverRefuse != null && dialogPChooseL != null && dialogPTip != null) {
                        lineView.setVisibility(View.VISIBLE);
                        receiverRefuse.setVisibility(View.VISIBLE);
                        dialogPChooseL.setVisibility(View.VISIBLE);
                        dialogPTip.setVisibility(View.GONE);
                        dialogWaiteTip.setText(context.getResources().getString(R.string.msg_pay_card__refuse_tip));
                        dialogPayCancel.setText(context.getResources().getString(R.string.msg_pay_card_cancel));
                        dialogPayGo.setText(context.getResources().getString(R.string.msg_pay_card_pay));
                    }
                    //收款方显示不同意
                    if (null != dialogTip && null != dialogChooseL && null != dialogReceiverToast) {
                        dialogChooseL.setVisibility(View.GONE);
                        dialogTip.setText(context.getResources().getString(R.string.msg_pay_receiver_tip1));
                        dialogTip.setVisibility(View.VISIBLE);
                        initTextMultipeTip(String.valueOf(mutiple));
                    }
                    break;
                case 2:
                    //同意
                    if (dialogPTip != null && dialogPChooseL != null && dialogWaiteTip != null) {
                        dialogPChooseL.setVisibility(View.GONE);
                        dialogPTip.setVisibility(View.VISIBLE);
                        dialogPTip.setText(context.getResources().getString(R.string.msg_pay_receiver_tip4));
                        dialogPTip.setTextColor(context.getResources().getColor(R.color.comment_blue));
                        dialogWaiteTip.setVisibility(View.GONE);
                    }
                    if (dialogTip != null && dialogChooseL != null) {
                        dialogChooseL.setVisibility(View.GONE);
                        dialogTip.setText(context.getResources().getString(R.string.msg_pay_receiver_tip2));
                        dialogTip.setTextColor(context.getResources().getColor(R.color.comment_blue));
                        dialogTip.setVisibility(View.VISIBLE);
                    }
                    break;
                // Same sender layout as a decline, plus the attachment tip in the refusal text;
                // the receiver sees tip3 along with the multiple tip.
                case 3:
                    if (lineView != null && receiverRefuse != null && dialogPChooseL != null && dialogPTip != null && receiverRefuseToast != null) {
                        lineView.setVisibility(View.VISIBLE);
                        receiverRefuse.setVisibility(View.VISIBLE);
                        dialogPChooseL.setVisibility(View.VISIBLE);
                        dialogPTip.setVisibility(View.GONE);
                        dialogWaiteTip.setText(context.getResources().getString(R.string.msg_pay_card__refuse_tip));
                        dialogPayCancel.setText(context.getResources().getString(R.string.msg_pay_card_cancel));
                        dialogPayGo.setText(context.getResources().getString(R.string.msg_pay_card_pay));
                        receiverRefuseToast.setText(tip);
                    }
                    if (null != dialogReceiverToast && null != dialogChooseL && null != dialogTip) {
                        dialogChooseL.setVisibility(View.GONE);
                        dialogTip.setText(context.getResources().getString(R.string.msg_pay_receiver_tip3));
                        dialogTip.setVisibility(View.VISIBLE);
                        initTextMultipeTip(String.valueOf(mutiple));
                    }
                    break;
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

    /**
     * Posts the same "cancel" MessageEvent that is sent after a decline and when a notification
     * fails to send.
     */
    public View.OnClickListener cancelPayOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //直接退出当前View
            EventUtil.sendEvent(new MessageEvent("cancel"));
        }
    };

    /**
     * Starts the pay chain: order lines, then order creation, then initOrderCallBack with the
     * current chooseCode.
     */
    public View.OnClickListener goPayOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            initOverNewPay();
        }
    };

    /**
     * Receiver decline: the card is updated locally first, then the sender is told by notification
     * and the server by the reject call. rejectCallBack deletes the card once the server succeeds.
     */
    public View.OnClickListener OnReceiverCancel = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != dialogTip && null != dialogChooseL) {
                dialogChooseL.setVisibility(View.GONE);
                dialogTip.setText(context.getResources().getString(R.string.msg_pay_receiver_tip1));
                dialogTip.setTextColor(context.getResources().getColor(R.color.comment_hgray));
                dialogTip.setVisibility(View.VISIBLE);
            }
            sendCustomNotification(message.getFromAccount(), DEFAULT_DISAGREE, IOS_DISARGEE_CODE);
            ChatUserInvitationModuel.postInvationReject(MsgViewHolderPayChat.this.context, String.valueOf(inviteId), rejectCallBack);
        }
    };

    /**
     * Receiver accept: local update, an agree notification to the sender, then the server accept
     * call, whose success goes to initNewFriedEvent.
     */
    public View.OnClickListener OnAgreePayClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != dialogTip && null != dialogChooseL) {
                dialogChooseL.setVisibility(View.GONE);
                dialogTip.setText(context.getResources().getString(R.string.msg_pay_receiver_tip2));
                dialogTip.setTextColor(context.getResources().getColor(R.color.comment_blue));
                dialogTip.setVisibility(View.VISIBLE);
            }
            sendCustomNotification(message.getFromAccount(), DEFAULT_AGREE, IOS_ARGEE_CODE);
            ChatUserInvitationModuel.postInvationAccept(MsgViewHolderPayChat.this.context, String.valueOf(inviteId), agreeCallBack);
        }
    };

    /**
     * Every attached card of this type registers its own observer, so each one receives every
     * custom notification and keeps only those whose messageId equals its own uuid.
     */
    Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // The content is read as JSON, with messageId and content as written by
            // sendCustomNotification on the other device.
            JSONObject jsonObj = JSON.parseObject(message.getContent());
            String msgId = jsonObj.getString("messageId");
            if (messageUuid == null || !messageUuid.equals(msgId)) {
                return;
            }
            String contents = jsonObj.getString("content");
            // Decline: the sender layout shows the refusal row, isAccept 1 is stored, and the card
            // is removed from history and from the list.
            if (null != contents && contents.equals(DEFAULT_DISAGREE)) {
                if (lineView != null && receiverRefuse != null && dialogPChooseL != null && dialogPTip != null) {
                    lineView.setVisibility(View.VISIBLE);
                    receiverRefuse.setVisibility(View.VISIBLE);
                    dialogPChooseL.setVisibility(View.VISIBLE);
                    dialogPTip.setVisibility(View.GONE);
                    dialogWaiteTip.setText(context.getResources().getString(R.string.msg_pay_card__refuse_tip));
                    dialogPayCancel.setText(context.getResources().getString(R.string.msg_pay_card_cancel));
                    dialogPayGo.setText(context.getResources().getString(R.string.msg_pay_card_pay));
                }
                updateMsg(1, MsgViewHolderPayChat.this.message);
                delteMessage();
            } else {
                // Agree: the sender tip shows tip2 in blue, isAccept 2 is stored, and the card is
                // removed as well. Any other content is ignored.
                if (null != contents && contents.equals(DEFAULT_AGREE)) {
                    if (dialogPTip != null && dialogPChooseL != null) {
                        dialogPChooseL.setVisibility(View.GONE);
                        dialogPTip.setVisibility(View.VISIBLE);
                        dialogPTip.setText(context.getResources().getString(R.string.msg_pay_receiver_tip2));
                        dialogPTip.setTextColor(context.getResources().getColor(R.color.comment_blue));
                    }
                    updateMsg(2, MsgViewHolderPayChat.this.message);
                    delteMessage();
                }
            }
        }
    };

    /**
     * Server reject result: success removes the card, and failure shows the server text.
     */
    public RequestCallback<String> rejectCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            delteMessage();
        }

        @Override
        public void onFailed(String s) {
            ToastSafeUtils.showShortToast(context, s);
        }
    };

    /**
     * Server accept result: success posts the cancel event and asks for the new-friend list to
     * refresh, and failure shows the server text.
     */
    public RequestCallback<String> agreeCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            initNewFriedEvent();
        }

        @Override
        public void onFailed(String s) {
            ToastSafeUtils.showShortToast(context, s);
        }
    };

    /**
     * 检测是否实名
     */
    public RequestCallback<String> certificationCallBack = new RequestCallback<String>() {
        // Code 200 with empty data goes straight to location pay for orderId. Non-empty data opens
        // the recharge dialog instead, and the chain stops there. Other codes show the server
        // message, and a request failure does nothing.
        @Override
        public void onSuccess(String s) {
            Gson gson = new Gson();
            ChanelBean elementFromObject = gson.fromJson(s, ChanelBean.class);
            if (elementFromObject != null) {
                if (elementFromObject.getCode() == 200) {
                    if (EmptyUtils.isEmpty(elementFromObject.getData())) {
                        //定位
                        QueryWalletModule.postPayLocation(context, orderId, postPayLocationCallBack);
                    } else {
                        //实名
                        mmNewReChargeDialog = new MMNewReChargeDialog(context);
                        mmNewReChargeDialog.show();
                    }
                } else {
                    ToastSafeUtils.showShortToast(context, elementFromObject.getMessage().toString());
                }
            }
        }

        @Override
        public void onFailed(String s) {

        }
    };

    /**
     * 支付定位
     */
    public RequestCallback<String> postPayLocationCallBack = new RequestCallback<String>() {
        // On code 200 the wallet dialog, if one was opened, is dismissed and a card result event
        // is posted, then the invitation is reported for orderId and the current user. Any other
        // code only shows the failure toast.
        @Override
        public void onSuccess(String s) {
            Gson gson = new Gson();
            BaseBean elementFromObject = gson.fromJson(s, BaseBean.class);
            if (null != elementFromObject) {
                if (elementFromObject.getCode() == 200) {
                    //支付成功 退出wallet
                    if (mmWalletDialog != null) {
                        mmWalletDialog.dismiss();
                        BusHelper.postEvent(new CardManagerEvent.CardResultEventBlack());
                    }
                    mmNewPayToast = new PayToast(context, "支付成功");
                    mmNewPayToast.setGravity(Gravity.CENTER, 0, 0);
                    mmNewPayToast.show();
                    ChatUserInvitationModuel.postInvationToPerson(context, orderId, SharedPreferencesUtil.getUserId(context), postInvitationCallBack);
                } else {
                    //支付失败
                    mmNewPayToast = new PayToast(context, "支付失败");
                    mmNewPayToast.setGravity(Gravity.CENTER, 0, 0);
                    mmNewPayToast.show();
                }
            }
        }

        @Override
        public void onFailed(String s) {
            ToastSafeUtils.showShortToast(context, s);
        }
    };

    /**
     * 给用户发送消息callback
     */
    public RequestCallback<String> postInvitationCallBack = new RequestCallback<String>() {
        // Final step of both pay paths: code 200 deletes the card, shows a toast and asks the
        // message list to refresh, while other codes show the server message.
        @Override
        public void onSuccess(String s) {
            Gson gson = new Gson();
            BaseBean elementFromObject = gson.fromJson(s, BaseBean.class);
            if (elementFromObject != null) {
                if (elementFromObject.getCode() == 200) {
                    //删除
                    delteMessage();
                    ToastSafeUtils.showShortToast(context, "服务器发送成功");
                    //更新消息界面状态
                    BusHelper.postEvent(new UpdateMessageUiEvent());
                } else {
                    ToastSafeUtils.showShortToast(context, elementFromObject.getMessage());
                }
            }
        }

        @Override
        public void onFailed(String s) {

        }
    };

    /**
     * Builds the JSON payload that commandObserver reads on the other device: fixed id "7", the
     * agree or decline text, its type code, and this card's uuid as messageId.
     */
    private void sendCustomNotification(String account, final String content, int agreeCode) {
        // 构织自定义通知
        // 在自定义通知中设置当前自定义通知的id。id是应用内唯一的自定义通知标识。
        JSONObject obj = new JSONObject();
        obj.put("id", "7");
        obj.put("content", content);
        obj.put("type", agreeCode);
        obj.put("messageId", messageUuid);
        final String jsonContent = obj.toJSONString();
        final CustomNotification notification = new CustomNotification();
        notification.setFromAccount(DemoCache.getAccount());
        notification.setSessionId(account);
        // false lets the notification reach the account even when it is not online at send time.
        notification.setSendToOnlineUserOnly(false);
        notification.setSessionType(SessionTypeEnum.P2P);
        // The same JSON doubles as the push text.
        notification.setApnsText(jsonContent);
        notification.setContent(jsonContent);
        // On success, agree stores isAccept 2, and decline stores isAccept 1 and posts "cancel"
        // one second later through a Handler created in the callback. Failure or an exception
        // posts "cancel" at once.
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new com.netease.nimlib.sdk.RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 发送成功
                if (null != content && content.equals(DEFAULT_AGREE)) {
                    updateMsg(2, MsgViewHolderPayChat.this.message);
                } else if (null != content && content.equals(DEFAULT_DISAGREE)) {
                    updateMsg(1, MsgViewHolderPayChat.this.message);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventUtil.sendEvent(new MessageEvent("cancel"));
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFailed(int code) {
                // 发送失败
                EventUtil.sendEvent(new MessageEvent("cancel"));
            }

            @Override
            public void onException(Throwable exception) {
                EventUtil.sendEvent(new MessageEvent("cancel"));
                // 发送失败
            }
        });
    }

    /**
     * 标记状态
     */
    private void updateMsg(int defaultAgree, IMMessage mMessage) {
        // Writes the new isAccept into the message's attachment and saves both its status and the
        // message, so a later bind of the same message draws the new state.
        attachment = (PayChatAttachment) mMessage.getAttachment();
        attachment.setIsAccept(defaultAgree);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(mMessage);
        NIMClient.getService(MsgService.class).updateIMMessage(mMessage);
    }

    private void sendLocationPayMessage() {

    }

    /**
     * 显示付款弹窗
     */
    private void initOverPay() {
        if (price > 0) {
            float overPay = price / mutiple;
            mmMsgPayDialog = new MMMsgPayDialog(context, overPay, pic);
            mmMsgPayDialog.setInitMMWalletOnclick(this);
            mmMsgPayDialog.show();
        } else {
            if (!ClickFilter.filter()) {
                //根据skuid 和支付单价生成订单
                mSubListBeanList = PayUtils.getTestOrderList(price, skuid, 1);
                initLocationOrder();
            }
        }
    }

    private void initOverNewPay() {
        // Proceeds only when ClickFilter.filter() returns false, building the lines from the bound
        // price and skuid with 1 as the third argument.
        if (!ClickFilter.filter()) {
            //根据skuid 和支付单价生成订单
            mSubListBeanList = PayUtils.getTestOrderList(price, skuid, 1);
            initLocationOrder();
        }

    }

    /**
     * Wraps the message in a one-item list for the adapter's time-label update, then appends it to
     * the list.
     */
    public void onMsgSend(IMMessage mMessage) {
        List<IMMessage> addedListItems = new ArrayList<>(1);
        addedListItems.add(mMessage);
        getMsgAdapter().updateShowTimeItem(addedListItems, false, true);
        adapter.appendData(mMessage);
    }

    private void initNewFriedEvent() {
        // Posts the cancel event first and the new-friend refresh event second.
        EventUtil.sendEvent(new MessageEvent("cancel"));
        BusHelper.postEvent(new UpdateNewFriendEvent());
    }


    /**
     * 显示新版本付款界面
     *
     * @param payMoney
     * @param mutiplePay
     */
    @Override
    public void initMMWallte(Double payMoney, int mutiplePay) {
        //根据skuid 和支付单价生成订单
        mSubListBeanList = PayUtils.getTestOrderList(payMoney, skuid, mutiplePay);
        // The order lines are built from the amount and multiple chosen in the pay dialog, and the
        // wallet dialog gets the same list. Its choice comes back through isOnWalletPay.
        mmWalletDialog = new MMWalletDialog(context, payMoney);
        mmWalletDialog.setOnWalletPayClick(MsgViewHolderPayChat.this);
        mmWalletDialog.setSubListBeanList(mSubListBeanList);
        mmWalletDialog.show();

    }

    /**
     * 选择支付方式后创建订单
     *
     * @param choose
     */
    @Override
    public void isOnWalletPay(int choose) {
        // The wallet choice decides the channel in initOrderCallBack, so it is stored before the
        // order is created from the lines set in initMMWallte.
        chooseCode = choose;
        initLocationOrder();
    }

    private void initLocationOrder() {
        // A null order bean stops the chain here without any message.
        UserOrderModel.OrderBean orderBean = PayUtils.getOrderBean(context, mSubListBeanList);
        if (orderBean != null) {
            UserOrderModel mUserOrderModel = new UserOrderModel();
            mUserOrderModel.setOrder(orderBean);
            // The server creates the order, and its raw reply goes to initOrderCallBack; a failure
            // shows the server text.
            QueryWalletModule.postCreateLocationPay(context, mUserOrderModel, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    initOrderCallBack(s);
                }

                @Override
                public void onFailed(String s) {
                    ToastSafeUtils.showShortToast(context, s);
                }
            });
        }
    }

    /**
     * 创建订单成功后回调
     *
     * @param successResult
     */
    private void initOrderCallBack(String successResult) {
        // Code 200 with non-empty data sets orderId. Example: chooseCode 1 calls pay(1, orderId),
        // while the starting value 5 goes to postCertification with 5 as the channel. A non-200
        // code or empty data ends the chain with nothing shown.
        Gson gson = new Gson();
        OrderBean elementFromObject = gson.fromJson(successResult, OrderBean.class);
        if (elementFromObject != null) {
            if (elementFromObject.getCode() == 200) {
                if (EmptyUtils.isEmpty(elementFromObject.getData())) {
                    return;
                }
                orderId = elementFromObject.getData();
                switch (chooseCode) {
                    case 0:
                        mThirdPayManager.pay(0, orderId);
                        break;
                    case 1:
                        mThirdPayManager.pay(1, orderId);
                        break;
                    default:
                        //查询是否实名
                        QueryWalletModule.postCertification(context, orderId, chooseCode, certificationCallBack);
                        break;
                }
            }
        }
    }

    @Override
    public void paySuccess() {
        // A third-party pay success joins the location-pay path at the invitation report for the
        // same orderId.
        ChatUserInvitationModuel.postInvationToPerson(context, orderId, SharedPreferencesUtil.getUserId(context), postInvitationCallBack);
    }

    @Override
    public void payFailed() {

    }

    @Override
    public void payCancel() {

    }

    //删除当前消息
    private void delteMessage(){
        // Removes the card from local history and from the adapter, then refreshes the whole list.
        // It runs after a server reject, after the other side's answer arrives, and after the
        // invitation report succeeds.
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
        getMsgAdapter().deleteItem(message, true);
        getMsgAdapter().notifyDataSetChanged();
    }
}
