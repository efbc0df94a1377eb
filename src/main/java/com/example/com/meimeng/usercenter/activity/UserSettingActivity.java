/*
 * A settings screen that shows the blacklist count and a system push switch, and offers share,
 * blacklist, report-to-admin, protocol and logout actions. loadData asks the server for the
 * settings, and the reply comes back through onBackUserSetInfo, which fills the count and the
 * switch. Turning the switch sends an update and keeps the sent value in pendingPush.
 * onBackUpdateDevice then either stores it in systemPush or sets the switch back to the last
 * stored value. Replies arrive as @Subscribe bus events, so the two push fields are shared between
 * the switch listener and those handlers.
 */
package com.example.com.meimeng.usercenter.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PAdminMessageActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.ActivityManager;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.usercenter.bean.UserSetDeviceBean;
import com.example.com.meimeng.usercenter.event.UserSetDeviceEvent;
import com.example.com.meimeng.usercenter.event.UserSetUpdateDeviceEvent;
import com.example.com.meimeng.usercenter.module.UserSetDeviceModel;
import com.example.com.meimeng.usercenter.module.UserSetMannager;
import com.example.com.meimeng.usercenter.module.UserSetModule;
import com.example.com.meimeng.usercenter.view.SetShareDialog;
import com.example.com.meimeng.usercenter.view.SwitchView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.netease.nim.uikit.custom.DefalutP2PSessionCustomization;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * Other screens open this activity through this route path, so the string must match theirs.
 */
@Route(path = "/user/card/setting")
public class UserSettingActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields from the layout by their ids and clears them on unbind.
     */
    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.act_user_set_title)
    TextView actUserSetTitle;
    @Bind(R.id.act_user_set_share_rel)
    RelativeLayout actUserSetShareRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.act_user_set_ios)
    SwitchView actUserSetIos;
    @Bind(R.id.act_user_notification)
    LinearLayout actUserNotification;
    @Bind(R.id.act_user_set_black_number)
    TextView actUserSetBlackNumber;
    @Bind(R.id.act_user_set_black_list_ll)
    LinearLayout actUserSetBlackList;
    @Bind(R.id.act_user_set_comment)
    LinearLayout actUserSetComment;
    @Bind(R.id.act_user_set_suggestion)
    LinearLayout actUserSetSuggestion;
    @Bind(R.id.act_user_set_protocol)
    LinearLayout actUserSetProtocol;
    @Bind(R.id.act_user_set_about)
    LinearLayout actUserSetAbout;
    @Bind(R.id.act_user_set_quit)
    TextView actUserSetQuit;
    /**
     * Replaced with a new dialog on every share click.
     */
    private SetShareDialog setShareDialog;
    /**
     * IM account that onMessageAdminReport opens a chat with.
     */
    private String adminId = "nimmmadmin";
    private int blackNum = 0;
    /**
     * Format string read in initView, with blackNum as its only argument.
     */
    private String blackNumTip = "";
    /**
     * Push value last received from or confirmed by the server. Any value above 0 shows the switch on.
     */
    private int systemPush = 0;
    /**
     * Push value sent to the server and not yet confirmed.
     */
    private int pendingPush = 0;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_setting_layout;
    }

    @Override
    public void initView() {
        // The switch listener is attached here, before setChecked(false) puts the switch in the
        // off state.
        initSwitchIosButton();
        blackNumTip = mContext.getString(R.string.user_black_number);
        actUserSetIos.setChecked(false);
    }

    @Override
    public void loadData() {
        // The reply is handled in onBackUserSetInfo.
        UserSetModule.postGetUserInfoSet();
    }

    private void initSwitchIosButton() {
        actUserSetIos.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView switchView, boolean b) {
                // Checked sends 1 and unchecked sends 0; turning the switch on sends
                // sysPushMessage 1.
                int closed;
                if (b) {
                    closed = 1;
                } else {
                    closed = 0;
                }
                initPostUserSetUpdate(closed);
            }
        });
    }

    //修改手机设置
    private void initPostUserSetUpdate(int isClose) {
        // The request body is a model that wraps one device entity holding the push value.
        UserSetDeviceModel model = new UserSetDeviceModel();
        UserSetDeviceModel.UserDeviceEntityBean bean = new UserSetDeviceModel.UserDeviceEntityBean();
        model.setUserDeviceEntity(bean);
        bean.setSysPushMessage(isClose);
        // Kept before the request goes out so the result handler can store what was sent.
        pendingPush = isClose;
        UserSetModule.postUpdateUserInfoSet(model);
    }

    /**
     * Result of the push update. A null body or any code other than 200 restores the last
     * confirmed value. A 200 shows the value that was sent.
     */
    @Subscribe
    public void onBackUpdateDevice(UserSetUpdateDeviceEvent event) {
        BaseBean baseBean = event.getModel(BaseBean.class);
        if (baseBean == null) {
            actUserSetIos.setChecked(systemPush > 0);
            ToastSafeUtils.showShortToast(mContext, "设置失败");
            return;
        }
        // Example: with systemPush 1, the user turns the switch off, so pendingPush is 0; a reply
        // with code 500 leaves systemPush at 1 and turns the switch back on.
        if (baseBean.getCode() == 200) {
            ToastSafeUtils.showShortToast(mContext, "设置成功");
            systemPush = pendingPush;
            actUserSetIos.setChecked(systemPush > 0);
        } else {
            ToastSafeUtils.showShortToast(mContext, "设置失败");
            actUserSetIos.setChecked(systemPush > 0);
        }
    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.act_user_set_share_rel)
    public void onShareToOther() {
        setShareDialog = new SetShareDialog(mContext);
        setShareDialog.show();
    }

    @OnClick(R.id.act_user_set_black_list_ll)
    public void onBlackListAddOrDelete() {
        // Opens the blacklist screen; the count here changes only when onBackUserSetInfo runs
        // again.
        ARouter.getInstance().build("/user/black/list").navigation();
    }

    //举报到网易
    @OnClick(R.id.act_user_set_suggestion)
    public void onMessageAdminReport() {
        // Opens a one-to-one chat with adminId, using the default session settings; the last
        // argument is null.
        MMP2PAdminMessageActivity.start(mContext, adminId, new DefalutP2PSessionCustomization(), null);
    }

    @OnClick(R.id.act_user_set_protocol)
    public void onUserProtocal() {
        ARouter.getInstance().build("/user/card/setting/protocal").navigation();
    }

    @OnClick(R.id.act_user_set_quit)
    public void onAppBack() {
        // Logout tells the server, closes every activity ActivityManager tracks, opens the login
        // route, then saves an empty token.
        LoginModule.postLoginOut();
        ActivityManager.getInstance().finishAllActivies();
        ARouter.getInstance().build("/login/").navigation();
        SharedPreferencesUtil.saveUserToken("");
    }

    @Subscribe
    public void onBackUserSetInfo(UserSetDeviceEvent event) {
        // With a null model the handler returns early and the switch and count stay as they were.
        UserSetDeviceBean bean = event.getModel(UserSetDeviceBean.class);
        if (bean == null) {
            return;
        }
        // The screen changes only when the code is 200 and data is present.
        if (bean.getCode() == 200 && bean.getData() != null) {
            blackNum = bean.getData().getBlackNum();
            if (!EmptyUtils.isEmpty(blackNum))
                actUserSetBlackNumber.setText(String.format(blackNumTip, blackNum));
            if (!EmptyUtils.isEmpty(bean.getData().getUserDeviceEntity())) {
                // The server value becomes the new confirmed value before the switch is set from
                // it.
                systemPush = bean.getData().getUserDeviceEntity().getSysPushMessage();
                initSystemPush(systemPush);
            }

        }
    }

    /**
     * Any value above 0 turns the switch on; 2 shows on, and 0 or -1 shows off. The parameter
     * hides the field of the same name.
     */
    private void initSystemPush(int systemPush) {
        boolean open = true;
        if (systemPush > 0) {
            open = true;
        } else {
            open = false;
        }
        actUserSetIos.setChecked(open);
    }

    @Subscribe
    public void onReceiveMessag(UserSetMannager.UpdateUserSet user) {
        // Any UpdateUserSet event fetches the settings again, and the reply goes through
        // onBackUserSetInfo.
        UserSetModule.postGetUserInfoSet();
    }
}
