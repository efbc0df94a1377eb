/*
 * Collects a nickname, checks it locally and then with the server, and opens the sex card screen
 * when the server accepts it. initView either sets the title or hides the back control, depending
 * on default_editor, which is filled from the intent. It also limits the name with
 * NameLengthFilter. goToSexActivity runs the local checks and then sends the name through
 * CommentInfoUpLoadModule with callback, whose reply decides between navigating and showing the
 * inline notice. Going back from this screen through onBackPressedSupport also finishes every
 * activity that ActivityManager tracks.
 */
package com.example.com.meimeng.usercenter.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.core.base.ActivityManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.utils.MMRegexUtils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.main.view.NameLengthFilter;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.example.com.meimeng.usercenter.util.BeanUtils;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * ARouter opens this screen when this path is requested.
 */
@Route(path = "/user//nick")
public class UserNameActivity extends BaseActivity {

    /**
     * Intent extra key that the injector reads into default_editor.
     */
    public static final String TYPE_EDITOR_KEY = "pro_key";
    /**
     * Equals the value used when the extra is absent, so a launch without the extra gets this
     * mode.
     */
    public static final int DEFAULT_EDITOR = 0;
    public static final int DEFAULT_EDITOR_AUTO = 1;
    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.base_set_line)
    LinearLayout baseSetLine;
    @Bind(R.id.base_set_name)
    LinearLayout baseSetName;
    @Bind(R.id.base_setting_name)
    EditText baseSettingName;
    @Bind(R.id.base_setting_next)
    TextView baseSettingNext;
    @Bind(R.id.base_setting_title)
    TextView baseSettingTitle;
    @Bind(R.id.base_setting_name_toast)
    TextView baseSettingNameToast;
    /**
     * initView reads this, so the injector must run before initView. It stays 0 unless the caller
     * passed TYPE_EDITOR_KEY.
     */
    @Autowired(name = UserNameActivity.TYPE_EDITOR_KEY)
    int default_editor;
    /**
     * Limit handed to NameLengthFilter; how characters are counted against it is decided in that
     * filter.
     */
    public static final int MAX_NAME = 10;

    /**
     * Handles the nickname check. A success code moves to the sex screen. Any other code shows the
     * inline notice. A null bean changes nothing. A failure shows a toast.
     */
    protected RequestCallback<String> callback = new RequestCallback<String>() {
        @Override
        public void onSuccess(String entity) {

            // A null result ends the reply with no navigation and no notice.
            BaseBean bean = BeanUtils.getModel(entity, BaseBean.class);
            if (bean!=null){
                if (bean.getCode()==BaseBean.SUCCESS_CODE){
                    // The nickname is read from the editor again when the reply arrives, so text
                    // edited while the check ran is what gets passed as nickName.
                    ARouter.getInstance().build("/user//sex").withString("nickName",baseSettingName.getText().toString()).navigation();
                }else {
                    // Any code other than SUCCESS_CODE shows the notice. In this class only
                    // loadData hides it again.
                    baseSettingNameToast.setVisibility(View.VISIBLE);
                }
            }



        }

        @Override
        public void onFailed(String error) {
            // Shown for any request failure; the inline notice is left unchanged.
            ToastSafeUtils.showShortToast(mContext,"网络异常，请稍后重试");
        }
    };

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_nick_name_layout;
    }


    @Override
    public void initView() {
        // Value 1 keeps the back control and changes the title. Any other value, including the
        // default 0, hides the back icon and its row instead.
        if (default_editor == UserNameActivity.DEFAULT_EDITOR_AUTO) {
            baseSettingTitle.setText("一键编辑");
        } else {
            baseSetBack.setVisibility(View.INVISIBLE);
            setBackRel.setVisibility(View.INVISIBLE);
        }

        // setFilters replaces every filter already on the EditText, including a maxLength from the
        // layout.
        InputFilter[] filters = {new NameLengthFilter(MAX_NAME)};
        baseSettingName.setFilters(filters);
    }

    @Override
    public void loadData() {
       // Starts with the inline notice hidden.
       baseSettingNameToast.setVisibility(View.GONE);
    }

    @OnClick(R.id.base_setting_next)
    public void goToSexActivity() {

        // The server check runs only after the local checks pass, so an empty name or one that
        // fails the rule never reaches the network.
        if (isRuleFillSure()){
            CommentInfoUpLoadModule.searchNickNameOver(baseSettingName.getText().toString(),callback);
        }

    }

    private void goToOhterActivity(){
        if (default_editor == UserNameActivity.DEFAULT_EDITOR) {
            ARouter.getInstance().build("/user//sex").navigation();
        } else {
            ARouter.getInstance().build("/user/card/height").navigation();
        }

    }


    @OnClick(R.id.set_back_rel)
    public void onBack() {

        onBackPressed();

    }

    private boolean isRuleFillSure() {

        // Trace: empty text shows the fill-in toast and returns false. Text matching
        // isUserRuleName returns true. Anything else shows the rule toast and returns false. Only
        // one branch runs, so a tap shows at most one toast.
        boolean isOver=false;

        if (TextUtils.isEmpty(baseSettingName.getText().toString())){
            ToastSafeUtils.showShortToast(mContext,"请填写昵称");
        }else if (MMRegexUtils.isUserRuleName(baseSettingName.getText().toString())){
            isOver=true;
        }else {
            ToastSafeUtils.showShortToast(mContext,"用户名不符合规则");
        }

        return  isOver;

    }

    @Override
    public void onBackPressedSupport() {
        // super runs first, then every activity tracked by ActivityManager is finished, so backing
        // out here leaves none of them open.
        super.onBackPressedSupport();
        ActivityManager.getInstance().finishAllActivies();

    }
}
