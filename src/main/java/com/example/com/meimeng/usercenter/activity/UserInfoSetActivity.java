/*
 * Settings screen about another user, whose id arrives as the toUid extra. Each of its two actions
 * opens a dialog. Confirming in the block dialog sends a block-list request. The report dialog's
 * choices are joined into report types and posted as a report. Both requests answer to the one
 * shared resultCallBack.
 */
package com.example.com.meimeng.usercenter.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.module.ChatSetModuel;
import cn.com.calriro.diz.chat.paychat.module.MMChatSetModule;
import cn.com.calriro.diz.chat.paychat.view.dialog.UserBlackDialog;
import cn.com.calriro.diz.chat.paychat.view.dialog.UserReportDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.example.com.meimeng.usercenter.view.SwitchView;

import java.util.Map;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * Reached through ARouter by this path; callers must put the other user's id in the toUid extra.
 */
@Route(path = "/user/card/info/set")
public class UserInfoSetActivity extends BaseActivity {

    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.act_user_set_title)
    TextView actUserSetTitle;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.act_user_info_set_news)
    LinearLayout actUserInfoSetNews;
    @Bind(R.id.act_user_info_set_nickname)
    LinearLayout actUserInfoSetNickname;
    @Bind(R.id.act_user_info_set_top_news_switch)
    SwitchView actUserInfoSetTopNewsSwitch;
    @Bind(R.id.act_user_info_set_top_news)
    LinearLayout actUserInfoSetTopNews;
    @Bind(R.id.act_user_info_set_clear)
    LinearLayout actUserInfoSetClear;
    @Bind(R.id.act_user_info_set_black_switch)
    SwitchView actUserInfoSetBlackSwitch;
    @Bind(R.id.act_user_info_set_black)
    LinearLayout actUserInfoSetBlack;
    @Bind(R.id.act_user_info_set_report)
    LinearLayout actUserInfoSetReport;


    /**
     * Replaced by a new dialog each time the block row is tapped.
     */
    private UserBlackDialog blackDialog;

    /**
     * Stays null until the report row is first tapped; resultCallBack checks for null before
     * dismissing it.
     */
    private UserReportDialog reportDialog;

    /**
     * The user these settings are about, from the "toUid" extra.
     */
    private String toUid;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_info_setting_layout;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, and that null is then passed
        // unchanged to both the block and the report requests.
        toUid = getIntent().getStringExtra("toUid");
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.act_user_info_set_black)
    public void onBlackListUser() {
        // A new dialog and listener are created on every tap, replacing any earlier reference held
        // in blackDialog.
        blackDialog = new UserBlackDialog(mContext);
        blackDialog.setBlackSwitchChose(new UserBlackDialog.BlackSwitchChose() {
            @Override
            public void blackUser(boolean isBlackUser) {
                // Only a true answer sends a request; a false answer does nothing here.
                if (isBlackUser) {
                    MMChatSetModule.onPostToBlackList(mContext, toUid, resultCallBack, true);
                }
            }
        });
        blackDialog.show();
    }

    @OnClick(R.id.act_user_info_set_report)
    public void onReportUser() {
        // The report dialog is given toUid as well as the context.
        reportDialog = new UserReportDialog(mContext, toUid);
        reportDialog.setOnReportPerson(new UserReportDialog.OnReportToPerson() {
            @Override
            public void reportPerson(Map<Integer, Boolean> map) {
                // The chosen rows' numbers, comma-joined, are the report types.
                StringBuilder accuseType = new StringBuilder();
                // Example: for a map {1=true, 2=false, 5=true} the loop builds "1,5", in the map's
                // iteration order. An empty or all-false map gives an empty string, which is still
                // posted.
                for (Map.Entry<Integer, Boolean> item : map.entrySet()) {
                    if (item.getValue()) {
                        // The comma is written only once the builder already holds a number, so
                        // the result never starts with a comma.
                        accuseType.append(accuseType.length() == 0 ? "" : ",").append(item.getKey());
                    }
                }
                ChatSetModuel.postChatReport(mContext, toUid, accuseType.toString(), resultCallBack);
            }
        });
        reportDialog.show();
    }

    /**
     * Shows the server's answer to the block or the report; a success closes the report dialog.
     */
    private RequestCallback<String> resultCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String json) {
            // When getModel returns null, neither a toast nor a dismiss happens.
            BaseBean model = BeanUtils.getModel(json, BaseBean.class);
            if (model != null) {
                ToastSafeUtils.showShortToast(mContext, model.getMessage());
                // Because the callback is shared, a successful block also dismisses the report
                // dialog if one was opened earlier.
                if (model.getCode() == BaseBean.SUCCESS_CODE && reportDialog != null) {
                    reportDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailed(String message) {
            // On failure the message is shown and any open dialog is left as it is.
            ToastSafeUtils.showShortToast(mContext, message);
        }
    };

}
