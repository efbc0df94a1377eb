/*
 * Opens the one-to-one chat screen for the admin account with a title taken from a string
 * resource, then hides the chat settings button after the parent has built its views.
 */
package cn.com.calriro.diz.chat.paychat.activity;

import android.content.Context;
import android.view.View;

import cn.com.calriro.diz.chat.R;

import com.netease.nim.uikit.custom.SessionCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 与管理员 (意见反馈) 的单聊: 同单聊界面, 没有聊天设置
 */
public class MMP2PAdminMessageActivity extends MMP2PMessageActivity {

    public static void start(Context context, String adminId, SessionCustomization customization, IMMessage anchor) {
        context.startActivity(intent(context, MMP2PAdminMessageActivity.class, adminId,
                context.getString(R.string.mm_p2p_admin_title), customization, anchor));
    }

    @Override
    public void initView() {
        super.initView();
        // This must run after super.initView(), which attaches the settings click listener; hiding
        // the button cuts off that path.
        findViewById(R.id.mm_p2p_set).setVisibility(View.GONE);
    }
}
