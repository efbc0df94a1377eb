/*
 * Runs the chat settings screen for one peer account: it shows that peer's alias and lets the user
 * pin the conversation, blacklist the peer, clear chat history or file a report. loadData reads
 * the "accountId", "recent" and "recentPosition" extras and sets the nickname text and both
 * switches from them and from the local NIM friend and blacklist state. Each action opens a
 * dialog, a child activity or a request, and comes back through the dialog interfaces this class
 * implements or through the server callback fields at the end. The blacklist callbacks move the
 * switch back when a request fails, so the switch matches the server.
 */
package cn.com.calriro.diz.chat.paychat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.core.base.BaseActivity;
import cn.com.calriro.diz.chat.paychat.bean.BaseBean;
import cn.com.calriro.diz.chat.paychat.event.BlackMannagerRealm;
import cn.com.calriro.diz.chat.paychat.event.EventUtil;
import cn.com.calriro.diz.chat.paychat.event.TopMessageEvent;
import cn.com.calriro.diz.chat.paychat.module.CardUserInfoManager;
import cn.com.calriro.diz.chat.paychat.module.ChatSetModuel;
import cn.com.calriro.diz.chat.paychat.module.MMChatSetModule;
import cn.com.calriro.diz.chat.paychat.util.BeanUtils;
import cn.com.calriro.diz.chat.paychat.view.SwitchView;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMClearMessageDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.UserBlackDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.UserReportDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 设置联系人备注，黑名单，清理聊天记录，把聊天置顶等等
 */
@Route(path = "/chat/sets")
public class MMUserChatSetActivity extends BaseActivity implements UserBlackDialog.BlackSwitchChose,
        MMClearMessageDialog.onClickClearMessage, UserReportDialog.OnReportToPerson {

    /**
     * newTopSwitch shows whether the conversation is pinned; blackTopSwitch shows the blacklist
     * state and is moved back by the server callbacks when a request fails.
     */
    private SwitchView newTopSwitch, blackTopSwitch;
    private TextView nickNameTv;
    /**
     * accountId comes from the "accountId" extra and is the peer used by every request and event
     * here.
     */
    private String accountId, alias;

    private UserBlackDialog blackDialog;//推送黑名单
    /**
     * Null when the caller passed no "recent" extra; the pin switch then stays at its layout
     * default.
     */
    private RecentContact recent;//选中并且传递过来的最近会话实例
    /**
     * Request code passed to startActivityForResult for the alias editor and matched again in
     * onActivityResult.
     */
    public static final int UPDATE_MM_NICKNAME = 1;
    private MMClearMessageDialog clearMessageDialog;
    private long topTag;
    private static final long RECENT_TAG_STICKY = 1;//置顶
    /**
     * List index of the conversation from the "recentPosition" extra, or -1 when that extra is
     * missing; it is only passed on inside TopMessageEvent.
     */
    private int position;
    private UserReportDialog reportDialog;//举报

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_user_chat_setting_layout;
    }

    @Override
    public void initView() {
        nickNameTv = (TextView) findViewById(R.id.mm_user_chat_nickname);
        findViewById(R.id.mm_user_chat_set_back_rel).setOnClickListener(onClickListener);
        findViewById(R.id.mm_user_chat_set_info).setOnClickListener(onUseIfonSeeListtenner);
        findViewById(R.id.mm_user_chat_set_nickname).setOnClickListener(onNickNameListernner);
        newTopSwitch = (SwitchView) findViewById(R.id.mm_user_chat_set_news_switch);
        newTopSwitch.setOnCheckedChangeListener(onTopNesCheckedChangeListener);
        findViewById(R.id.mm_user_chat_set_clear).setOnClickListener(onUserClearListttner);
        blackTopSwitch = (SwitchView) findViewById(R.id.mm_user_chat_set_black_swtich);
        blackTopSwitch.setOnCheckedChangeListener(onCheckedBlackChangeListener);
        findViewById(R.id.mm_user_chat_set_report).setOnClickListener(onReportListernner);
    }

    @Override
    public void loadData() {
        // Extras must be read here before any listener fires, since every handler uses accountId
        // and the pin handler uses position.
        accountId = getIntent().getStringExtra("accountId");
        recent = (RecentContact) getIntent().getSerializableExtra("recent");
        position = getIntent().getIntExtra("recentPosition", -1);
        // Only friends get their display name here; non-friends get an empty label, and an empty
        // accountId leaves the layout text unchanged.
        if (!EmptyUtils.isEmpty(accountId)) {
            boolean isMyFriend = NIMClient.getService(FriendService.class).isMyFriend(accountId);
            if (isMyFriend) {
                String userTitleName = UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P);
                nickNameTv.setText(userTitleName);
            } else {
                nickNameTv.setText("");
            }
        }
        // A nonzero tag on the recent contact counts as pinned; this only turns the switch on and
        // never turns it off.
        if (recent != null && recent.getTag() != 0) {
            newTopSwitch.setChecked(true);
        }
        // The switch starts from the local NIM blacklist for this account, not from the server.
        blackTopSwitch.setChecked(NIMClient.getService(FriendService.class).isInBlackList(accountId));

    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
    public View.OnClickListener onUseIfonSeeListtenner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //精准定位到所在的卡片信息
            BusHelper.postEvent(new CardUserInfoManager.lookforOhterEvent(accountId));
        }
    };
    /**
     * A new dialog is built on each click; the field keeps it so initClearMessage can dismiss it
     * after clearing.
     */
    public View.OnClickListener onUserClearListttner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clearMessageDialog = new MMClearMessageDialog(mContext);
            clearMessageDialog.setOnClearMessage(MMUserChatSetActivity.this);
            clearMessageDialog.show();
        }
    };
    public View.OnClickListener onNickNameListernner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(MMUserChatSetActivity.this, MMUserNickNameSetActivity.class);
            intent.putExtra("accountId", accountId);
            startActivityForResult(intent, UPDATE_MM_NICKNAME);
        }
    };

    /**
     * The dialog is kept in a field so reportCallBack can dismiss it once the server answers with
     * code 200.
     */
    public View.OnClickListener onReportListernner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reportDialog = new UserReportDialog(mContext, accountId);
            reportDialog.setOnReportPerson(MMUserChatSetActivity.this);
            reportDialog.show();
        }
    };
    public SwitchView.OnCheckedChangeListener onTopNesCheckedChangeListener = new SwitchView.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchView view, boolean isChecked) {
            // Nothing is changed locally; the event carries the "recentUpdate" key, the new state
            // and the list position, and its receiver applies the pin. With no "recentPosition"
            // extra the position is -1.
            EventUtil.sendEvent(new TopMessageEvent("recentUpdate", isChecked, position));
        }
    };

    public SwitchView.OnCheckedChangeListener onCheckedBlackChangeListener = new SwitchView.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchView view, boolean isChecked) {
            // Turning blacklist on first asks for confirmation and comes back through blackUser;
            // turning it off sends the removal at once with isChecked false.
            if (isChecked) {
                blackDialog = new UserBlackDialog(mContext);
                blackDialog.setBlackSwitchChose(MMUserChatSetActivity.this);
                blackDialog.show();
            } else {
                MMChatSetModule.onPostToBlackList(mContext, accountId, rmoveBlackPeopleCallBack, isChecked);
            }
        }
    };

    @Override
    public void blackUser(final boolean isChosing) {
        initSystemBlackList(isChosing);
    }

    private void initSystemBlackList(boolean isChosing) {
        // A confirmed choice sends the add request; a declined one turns the switch back off so it
        // does not show a blacklist that was never requested.
        if (isChosing) {
            MMChatSetModule.onPostToBlackList(mContext, accountId, blackPeopleCallBack, isChosing);
        } else {
            blackTopSwitch.setChecked(false);
        }
    }

    private void initNimBlackList(final boolean isChosing) {
        if (isChosing) {
            NIMClient.getService(FriendService.class).addToBlackList(accountId).setCallback(new com.netease.nimlib.sdk.RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    ToastSafeUtils.showShortToast(mContext, "加入黑民单成功");
                }

                @Override
                public void onFailed(int code) {
                    if (code == 408) {
                        ToastSafeUtils.showShortToast(mContext, mContext.getResources().getString(R.string.network_is_not_available));
                    } else {
                        Toast.makeText(mContext, "on failed：" + code, Toast.LENGTH_SHORT).show();
                    }
                    blackTopSwitch.setChecked(!isChosing);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } else {
            NIMClient.getService(FriendService.class).removeFromBlackList(accountId).setCallback(new com.netease.nimlib.sdk.RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    ToastSafeUtils.showShortToast(mContext, "移除黑名单成功");
                }

                @Override
                public void onFailed(int code) {
                    if (code == 408) {
                        ToastSafeUtils.showShortToast(mContext, mContext.getResources().getString(R.string.network_is_not_available));
                    } else {
                        Toast.makeText(mContext, "on failed：" + code, Toast.LENGTH_SHORT).show();
                    }
                    blackTopSwitch.setChecked(!isChosing);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
    }

    @Override
    public void onClickClearMessage() {
        initClearMessage();
    }

    protected void initClearMessage() {
        // Clearing only runs for friends; for anyone else only a toast is shown and nothing is
        // cleared.
        boolean isMyFriend = NIMClient.getService(FriendService.class).isMyFriend(accountId);
        if (isMyFriend) {
            // This clears the locally stored P2P history through NIM; the next call tells the open
            // message list for this account to drop its messages too.
            NIMClient.getService(MsgService.class).clearChattingHistory(accountId, SessionTypeEnum.P2P);
            // 通知会话列表删除最后一条消息
            MessageListPanelHelper.getInstance().notifyClearMessages(accountId);
            // The success toast is tied to dismissing the dialog, so it shows only when the dialog
            // field is set.
            if (clearMessageDialog != null) {
                clearMessageDialog.dismiss();
                ToastSafeUtils.showShortToast(mContext, "清理成功");
            }
        } else {
            ToastSafeUtils.showShortToast(mContext, "你们还不是朋友哦!");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to UPDATE_MM_NICKNAME is used; the editor sets that result only
        // after NIM accepts the alias.
        if (resultCode == RESULT_OK) {
            if (requestCode == UPDATE_MM_NICKNAME) {
                // "isUpdateNickmae" holds the text the user typed in MMUserNickNameSetActivity, so
                // it must stay the same key as in that class.
                String updateName = data.getStringExtra("isUpdateNickmae");
                nickNameTv.setText(updateName);
            }
        }
    }

    //关于举报: 选中的举报项 (1-4) 以逗号连接作为 accuseType
    @Override
    public void reportPerson(Map<Integer, Boolean> map) {
        // Joins the keys whose value is true, with a comma only before the second and later keys.
        // For example {1:true, 2:false, 3:true} gives "1,3". Key order follows the map's own
        // iteration order.
        StringBuilder accuseType = new StringBuilder();
        for (Map.Entry<Integer, Boolean> item : map.entrySet()) {
            if (item.getValue()) {
                accuseType.append(accuseType.length() == 0 ? "" : ",").append(item.getKey());
            }
        }
        // If nothing was ticked, a toast is shown and no request is sent, and the report dialog
        // stays open.
        if (accuseType.length() == 0) {
            ToastSafeUtils.showShortToast(mContext, getString(R.string.mm_chat_report_none));
            return;
        }
        ChatSetModuel.postChatReport(mContext, accountId, accuseType.toString(), reportCallBack);
    }

    /**
     * Shows the server's message whenever the JSON parses; the report dialog closes only on code
     * 200, so the user can retry after any other code. An unparseable reply shows nothing.
     */
    private RequestCallback<String> reportCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String json) {
            BaseBean model = BeanUtils.getModel(json, BaseBean.class);
            if (model != null) {
                ToastSafeUtils.showShortToast(mContext, model.getMessage());
                if (model.getCode() == 200 && reportDialog != null) {
                    reportDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailed(String errorStr) {
            ToastSafeUtils.showShortToast(mContext, mContext.getResources().getString(R.string.network_is_not_available));
        }
    };


    /**
     * Answer to the add-to-blacklist request. Code 200 with a message shows it and posts
     * OverCardToRealm for this account, so other screens can react to the new blacklist entry. Any
     * other code or a network failure turns the switch back off. An unparseable reply only shows a
     * toast and leaves the switch on.
     */
    private RequestCallback<String> blackPeopleCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String json) {
            BaseBean model = BeanUtils.getModel(json, BaseBean.class);
            if (model == null) {
                ToastSafeUtils.showShortToast(mContext, "加入黑名单失败");

            } else {
                int code = model.getCode();
                if (code == 200) {
                    if (model.getMessage() != null) {
                        ToastSafeUtils.showShortToast(mContext, model.getMessage());
                        BusHelper.postEvent(new BlackMannagerRealm.OverCardToRealm(accountId));
                    }
                } else {
                    ToastSafeUtils.showShortToast(mContext, model.getMessage());
                    blackTopSwitch.setChecked(false);
                }
            }
        }

        @Override
        public void onFailed(String errorStr) {
            ToastSafeUtils.showShortToast(mContext, mContext.getResources().getString(R.string.network_is_not_available));
            blackTopSwitch.setChecked(false);
        }
    };

    /**
     * Answer to the remove-from-blacklist request. Only a network failure moves the switch back to
     * on; a non-200 code or an unparseable reply just shows a toast.
     */
    private RequestCallback<String> rmoveBlackPeopleCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String json) {
            BaseBean model = BeanUtils.getModel(json, BaseBean.class);
            if (model == null) {
                ToastSafeUtils.showShortToast(mContext, "移除拉黑失败");

            } else {
                int code = model.getCode();
                if (code == 200) {
                    if (model.getMessage() != null) {
                        ToastSafeUtils.showShortToast(mContext, model.getMessage());
                    }
                } else {
                    ToastSafeUtils.showShortToast(mContext, model.getMessage());
                }
            }
        }

        @Override
        public void onFailed(String errorStr) {
            ToastSafeUtils.showShortToast(mContext, mContext.getResources().getString(R.string.network_is_not_available));
            blackTopSwitch.setChecked(true);
        }
    };

}
