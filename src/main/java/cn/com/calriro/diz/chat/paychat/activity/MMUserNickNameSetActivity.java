/*
 * Lets the user edit the alias of one friend, whose account comes from the "accountId" extra. The
 * field starts with the current display name when the account is a friend. On completion the text
 * is checked against REGEX_USER_NAME and sent to the NIM FriendService as the ALIAS field. When
 * NIM answers with code 200, the entered text goes back to the caller as "isUpdateNickmae" with
 * RESULT_OK.
 */
package cn.com.calriro.diz.chat.paychat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.core.base.BaseActivity;

import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.regex.Pattern;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class MMUserNickNameSetActivity extends BaseActivity implements View.OnClickListener {

    private EditText nickNameUpdate;
    /**
     * Holds the account id from the "accountId" extra; the alias update is sent for this id.
     */
    private String data;
    /**
     * Accepts 1 to 7 characters, each either a Java word character (ASCII letter, digit or
     * underscore) or a CJK ideograph from U+4E00 to U+9FA5. The lookbehind rejects a trailing
     * underscore: "a_b" passes, "ab_" fails, and an 8-character name fails.
     */
    private static final String REGEX_USER_NAME = "^[\\w\\u4e00-\\u9fa5]{1,7}(?<!_)$";

    @Override
    public int setContentLayout() {
        return R.layout.mm_nick_update_layout;
    }

    @Override
    public void initView() {
        findViewById(R.id.set_back_rel).setOnClickListener(this);
        findViewById(R.id.set_complete).setOnClickListener(this);
        nickNameUpdate = (EditText) findViewById(R.id.mm_nick_update);
    }

    @Override
    public void loadData() {
        data = getIntent().getStringExtra("accountId");
        if (!EmptyUtils.isEmpty(data)) {
            boolean isMyFriend = NIMClient.getService(FriendService.class).isMyFriend(data);
            if (isMyFriend) {
                String userTitleName = UserInfoHelper.getUserTitleName(data, SessionTypeEnum.P2P);
                nickNameUpdate.setText(userTitleName);
            } else {
                nickNameUpdate.setText("");
            }
        }
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void onClick(View v) {
        // The two id checks are separate ifs, and super.onClick runs first, so the base activity
        // still handles clicks.
        super.onClick(v);
        if (v.getId() == R.id.set_back_rel) {
            finish();
        }
        if (v.getId() == R.id.set_complete) {
            initUpdate();
        }
    }

    private void initUpdate() {
        // Validation uses the untrimmed text. The regex allows no whitespace, so the trim below
        // never changes a value that passed.
        boolean ruleFill = isRuleFill(nickNameUpdate.getText().toString());
        if (ruleFill) {
            RequestCallbackWrapper callback = new RequestCallbackWrapper() {
                @Override
                public void onResult(int code, Object result, Throwable exception) {
                    DialogMaker.dismissProgressDialog();
                    // 200 means the alias was saved, and 408 gets a generic update-failed message.
                    // Any other code is reported with the not-a-friend message.
                    if (code == 200) {
                        onUpdateCompleted();
                    } else if (code == 408) {
                        Toast.makeText(MMUserNickNameSetActivity.this, R.string.user_info_update_failed, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MMUserNickNameSetActivity.this, R.string.user_info_update_no_friend, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            HashMap<FriendFieldEnum, Object> fields = new HashMap<FriendFieldEnum, Object>();
            fields.put(FriendFieldEnum.ALIAS, nickNameUpdate.getText().toString().trim());
            NIMClient.getService(FriendService.class).updateFriendFields(data,fields).setCallback(callback);
        }
    }

    private void onUpdateCompleted() {
        // The result must be set before finish so MMUserChatSetActivity gets the new alias in
        // onActivityResult.
        showKeyboard(false);
        ToastSafeUtils.showShortToast(mContext, "设置成功");
        initForResultData();
        finish();
    }

    private void initForResultData() {
        Intent intent = new Intent();
        //把返回数据存入Intent
        intent.putExtra("isUpdateNickmae", nickNameUpdate.getText().toString());
        //设置返回数据
        this.setResult(RESULT_OK, intent);
    }

    private boolean isRuleFill(String string) {
        boolean isRuleFill = false;
        // Empty text and text that breaks the rule each show their own toast and return false, so
        // no request is sent.
        if (EmptyUtils.isEmpty(string)) {
            ToastSafeUtils.showShortToast(mContext, "请填写备注");
        } else {
            if (isMatch(REGEX_USER_NAME, string)) {
                isRuleFill = true;
            } else {
                ToastSafeUtils.showShortToast(mContext, "用户名不符合规则");
            }
        }
        return isRuleFill;
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        showKeyboard(false);
    }

    private boolean isMatch(String regex, CharSequence input) {
        // Null or empty input returns false before the regex runs; Pattern.matches needs the whole
        // input to match, not just part of it.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

}
