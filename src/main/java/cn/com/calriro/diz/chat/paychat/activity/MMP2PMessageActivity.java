/*
 * Shows one peer-to-peer NIM session: it loads the stored messages, appends incoming ones for the
 * same account, sends trimmed text and opens chat settings through the router. Every start
 * overload builds its intent through intent(), which puts the account, title, customization and
 * anchor, and then adds its own extras. initView reads the account into sessionId, which the other
 * methods use. When a pay list was passed, loadData also inserts one local price-card message.
 * Observers stay registered from initView until onDestroy, and @Subscribe methods handle
 * reloading, recharging and leaving.
 */
package cn.com.calriro.diz.chat.paychat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.core.base.BaseActivity;
import cn.com.calriro.diz.chat.paychat.bean.ChatPayBean;
import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;
import cn.com.calriro.diz.chat.paychat.event.MessageEvent;
import cn.com.calriro.diz.chat.paychat.event.UpdateMessageUiEvent;
import cn.com.calriro.diz.chat.paychat.module.CardPayEventMananger;
import cn.com.calriro.diz.chat.session.extension.PayChatLocationAttachment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.netease.nim.uikit.custom.SessionCustomization;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 单聊界面: 会话的消息列表, 发送文字, 右上角进入聊天设置 (/chat/sets)
 */
public class MMP2PMessageActivity extends BaseActivity implements MessageListPanelHelper.LocalMessageObserver {

    /**
     * EXTRA_ACCOUNT carries the peer's account, which becomes sessionId.
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CUSTOMIZATION = "customization";
    public static final String EXTRA_ANCHOR = "anchor";
    /** true: entered to pay for the chat (or from a paid invitation). */
    public static final String EXTRA_PAY = "isPay";
    /**
     * Holds a serialized ArrayList of ChatPayBean; initPayMessage reads only its first entry.
     */
    public static final String EXTRA_PAY_LIST = "payList";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_FLAG = "flag";
    /**
     * The RecentContact and its list position are only forwarded to the settings screen, where the
     * position defaults to -1 when it is absent.
     */
    public static final String EXTRA_RECENT = "recent";
    public static final String EXTRA_RECENT_POSITION = "recentPosition";

    /**
     * The peer account, read in initView. The observers, sending and lifecycle calls all compare
     * or pass it, so it must be set before any of them run.
     */
    protected String sessionId;
    /**
     * loadData replaces its content, sendText and the incoming observer append to it, and
     * onClearMessages empties it.
     */
    protected MsgAdapter adapter;
    private EditText input;

    /**
     * Opens the chat with an optional customization and anchor message and stores isPay under
     * EXTRA_PAY.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor,
                             boolean isPay, String title) {
        Intent intent = intent(context, MMP2PMessageActivity.class, contactId, title, customization, anchor);
        intent.putExtra(EXTRA_PAY, isPay);
        context.startActivity(intent);
    }

    /**
     * payList must not be null, because it is copied into an ArrayList so that it can be put as a
     * Serializable extra.
     */
    public static void start(Context context, String contactId, String title, List<ChatPayBean> payList, boolean isPay) {
        Intent intent = intent(context, MMP2PMessageActivity.class, contactId, title, null, null);
        intent.putExtra(EXTRA_PAY_LIST, new ArrayList<>(payList));
        intent.putExtra(EXTRA_PAY, isPay);
        context.startActivity(intent);
    }

    /**
     * Adds an invitation status and flag alongside isPay; no pay list is passed, so initPayMessage
     * adds no price card.
     */
    public static void start(Context context, String contactId, String title, String status, int flag, boolean isPay) {
        Intent intent = intent(context, MMP2PMessageActivity.class, contactId, title, null, null);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_FLAG, flag);
        intent.putExtra(EXTRA_PAY, isPay);
        context.startActivity(intent);
    }

    /** From the recent chats list: the session and its place there, which the chat settings' pin needs. */
    public static void start(Context context, RecentContact recent, int position, String title) {
        // The contact id becomes the session account, and the contact itself is put into the
        // intent so that openChatSet can forward it together with its position.
        Intent intent = intent(context, MMP2PMessageActivity.class, recent.getContactId(), title, null, null);
        intent.putExtra(EXTRA_RECENT, recent);
        intent.putExtra(EXTRA_RECENT_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Shared by every start path, including the admin subclass. screen picks the activity class,
     * and the customization and anchor extras are written even when they are null.
     */
    protected static Intent intent(Context context, Class<?> screen, String contactId, String title,
                                   SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_ACCOUNT, contactId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        // The cast selects the Serializable overload of putExtra; a null anchor stays null.
        intent.putExtra(EXTRA_ANCHOR, (Serializable) anchor);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context needs no flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Has no body; the title, back and settings views are wired in initView instead.
     */
    @Override
    protected void initTitleBar() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_p2p_message_layout;
    }

    @Override
    public void initView() {
        // sessionId is read first because the title fallback, the listeners and both observers
        // depend on it.
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // An empty or missing title falls back to the account id, so an intent without EXTRA_TITLE
        // shows the peer's account.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.mm_p2p_title)).setText(TextUtils.isEmpty(title) ? sessionId : title);
        findViewById(R.id.mm_p2p_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mm_p2p_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChatSet();
            }
        });
        input = (EditText) findViewById(R.id.mm_p2p_input);
        findViewById(R.id.mm_p2p_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        // A new adapter starts empty until loadData fills it.
        adapter = new MsgAdapter();
        ((ListView) findViewById(R.id.mm_p2p_message_list)).setAdapter(adapter);
        // Receives incoming messages from every session, and the observer filters them by
        // sessionId. onDestroy makes the matching false call; without it the observer would stay
        // registered after the screen is gone.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        // Subscribes this screen to clear-message events, which arrive in onClearMessages;
        // onDestroy undoes it.
        MessageListPanelHelper.getInstance().registerObserver(this, true);
    }

    @Override
    public void loadData() {
        // On success the query result replaces the adapter's data, so repeated calls such as
        // onUpdateMessageUi do not duplicate messages. A failure or an exception leaves the
        // current list unchanged.
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, SessionTypeEnum.P2P)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        adapter.getData().clear();
                        adapter.getData().addAll(messages);
                        // This runs before notifyDataSetChanged, so a price card added to the data
                        // appears in the same refresh.
                        initPayMessage(messages);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    protected void openChatSet() {
        // Passes the session account, the recent contact (null unless the screen was opened from
        // the recent list) and its position, which is -1 when absent.
        ARouter.getInstance().build("/chat/sets")
                .withString("accountId", sessionId)
                .withSerializable("recent", getIntent().getSerializableExtra(EXTRA_RECENT))
                .withInt("recentPosition", getIntent().getIntExtra(EXTRA_RECENT_POSITION, -1))
                .navigation(this);
    }

    private void sendText() {
        // The text is trimmed, so input made only of spaces sends nothing.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The message is built and shown, and the box is cleared, before the send result is known;
        // on failure the message stays in the list and only a toast appears.
        final IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, text);
        input.setText("");
        adapter.appendData(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Redraws the list so the appended item shows the message's state after sending.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code) {
                ToastSafeUtils.showShortToast(mContext, getString(R.string.mm_p2p_send_failed));
            }

            @Override
            public void onException(Throwable exception) {
                ToastSafeUtils.showShortToast(mContext, getString(R.string.mm_p2p_send_failed));
            }
        });
    }

    /**
     * Receives batches of new messages from all sessions. Only messages whose session id equals
     * sessionId are appended, so chats with other accounts never show here.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (sessionId.equals(message.getSessionId())) {
                    adapter.appendData(message);
                }
            }
        }
    };

    @Override
    public void onClearMessages(String account) {
        // Only a clear for this session's account empties the list; clears for any other account
        // are ignored.
        if (sessionId.equals(account)) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Entered to pay for the chat (the card's ChatPayBean from Utils.startToPayUser): the price
     * card, a location-pay message kept only locally, is put in the session once.
     */
    @SuppressWarnings("unchecked")
    private void initPayMessage(List<IMMessage> messages) {
        // Only the pay-list start overload supplies this extra, so screens opened any other way
        // return early.
        List<ChatPayBean> payList = (List<ChatPayBean>) getIntent().getSerializableExtra(EXTRA_PAY_LIST);
        if (payList == null || payList.isEmpty()) {
            return;
        }
        // If any loaded message already carries a PayChatLocationAttachment, no new card is made;
        // this keeps one card per session across reloads.
        for (IMMessage m : messages) {
            if (m.getAttachment() instanceof PayChatLocationAttachment) {
                return;
            }
        }
        // Only the first bean is used; a two-item list, for example, builds its card from item 0
        // alone.
        ChatPayBean pay = payList.get(0);
        PayChatLocationAttachment attachment = new PayChatLocationAttachment();
        attachment.setSkuid(pay.getItemSkuid());
        attachment.setRoomAccount(sessionId);
        attachment.setMoney(pay.getMoney());
        attachment.setPic(pay.getPic());
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "PayLoaction", attachment);
        // The card is marked outgoing and successfully sent, so it renders as the user's own
        // message even though it is only saved locally.
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        // Saving it locally is what lets the loop above find it in later query results, so no
        // second card is made.
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        // The card is added straight to the data list, and the caller's notifyDataSetChanged shows
        // it.
        adapter.getData().add(message);
    }

    /** An invitation was sent: the server's pay-chat message is in the session now. */
    @Subscribe
    public void onUpdateMessageUi(UpdateMessageUiEvent event) {
        // Reloads the whole session so that the new server message appears; the list is replaced,
        // not appended to.
        loadData();
    }

    /** Recharge from a wallet dialog: the wallet page, whose recharge goes through the billing. */
    @Subscribe
    public void onRecharge(CardPayEventMananger.CardRechargeEvent event) {
        // Opens the wallet web page with the user id from preferences; when no id is stored, an
        // empty string is passed.
        ARouter.getInstance().build("/webview/").withString("uid", SharedPreferencesUtil.getUserId(this)).navigation();
    }

    /** A pay bubble's cancel leaves the chat. */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Any other message text is ignored.
        if ("cancel".equals(event.getMessage())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the screen is resumed this session is the chatting account, and its unread count
        // is reset each time the screen comes back to the front.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so once the screen is paused no session counts as being
        // chatted in.
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.None);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from initView with the same observer instances, before
        // super.onDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        MessageListPanelHelper.getInstance().registerObserver(this, false);
        super.onDestroy();
    }
}
