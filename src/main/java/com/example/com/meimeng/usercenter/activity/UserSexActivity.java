/*
 * A sex-choice step that receives a nickname and passes it on. Tapping either radio button opens
 * the "/user//head" route with a sex code and the same nickname. The back row closes the screen.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;

/**
 * The route keeps its double slash, so callers must use exactly "/user//sex".
 */
@Route(path = "/user//sex")
public class UserSexActivity extends BaseActivity {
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
    /**
     * Set from the "nickName" intent extra by the injector; it stays null if the extra is missing.
     */
    @Autowired(name = "nickName")
    String nickName;
    @Bind(R.id.base_sex_man)
    RadioButton baseSexMan;
    @Bind(R.id.base_sex_woman)
    RadioButton baseSexWoman;
    @Bind(R.id.base_sex_group)
    RadioGroup baseSexGroup;
    /**
     * Sent as the "sex" int extra: 0 for the man button and 1 for the woman button.
     */
    public final static int DEFAULT_MAN=0;//男性
    public final static int DEFALUT_WOMAN=1;//女性

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_sex_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    @OnClick({R.id.base_sex_man, R.id.base_sex_woman})
    public void onViewClicked(View view) {
        // An id not listed in the switch does nothing.
        switch (view.getId()) {
            case R.id.base_sex_man:
                // Example: tapping the man button sends sex 0 and forwards nickName unchanged to
                // the head screen.
                ARouter.getInstance().build("/user//head").withInt("sex", DEFAULT_MAN).withString("nickName",nickName).navigation();
                break;
            case R.id.base_sex_woman:
                ARouter.getInstance().build("/user//head").withInt("sex", DEFALUT_WOMAN).withString("nickName",nickName).navigation();
                break;
        }
    }
}
