/*
 * Shows a grid of weight choices and uploads the one the user taps. initView first builds the list
 * from Utils.createWeightData, then hands it to a UserHWeightAdapter on the grid. A tap marks that
 * position as chosen in the adapter and calls CommentInfoUpLoadModule.uploadUserInfo with the key
 * "weight". The reply comes back as a CommentUploadUserInfoEvent to the subscriber method. On code
 * 200 that method routes to the marriage card page; any other code shows a failure toast.
 */
package com.example.com.meimeng.usercenter.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.usercenter.adapter.UserHWeightAdapter;
import com.example.com.meimeng.usercenter.event.CommentUploadUserInfoEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 体重选择页面
 */
@Route(path = "/user/card/weight")
public class UserWeigthActivity extends BaseActivity {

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
    @Bind(R.id.user_editor_weight_gdv)
    GridView userEditorWeightGdv;
    private List<String> numberList;
    private UserHWeightAdapter heightAdapter;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_weight_layout;
    }

    @Override
    public void initView() {
        // Order matters: initGridView passes numberList to the adapter, so the data has to be
        // built first or the adapter receives null.
        initHeightNumData();
        initGridView();
    }

    @Override
    public void loadData() {

    }

    private void initGridView() {
        heightAdapter = new UserHWeightAdapter(mContext,numberList,1);
        userEditorWeightGdv.setAdapter(heightAdapter);
        userEditorWeightGdv.setOnItemClickListener(onItemClickListener);
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            heightAdapter.changeChooseState(position);
            // The cast assumes the adapter hands back String items; anything else throws
            // ClassCastException. Navigation does not happen here but in onBackPostWeightPost,
            // once the upload reply event arrives.
            CommentInfoUpLoadModule.uploadUserInfo("weight",(String) parent.getItemAtPosition(position),false);
        }
    };



    private void initHeightNumData () {
        numberList = Utils.createWeightData();
    }
    @OnClick(R.id.set_back_rel) public void onBack() {
        onBackPressed();
    }

    @Subscribe
    public void onBackPostWeightPost(CommentUploadUserInfoEvent event) {
         // If getModel returns null, neither navigation nor the toast happens.
         BaseBean baseBean = event.getModel(BaseBean.class);
        if (baseBean != null && "weight".equals(CommentInfoUpLoadModule.getKeyValue())) {
            // Only code 200 counts as success; any other code, such as 500, shows the failure
            // toast and leaves the user on this page.
            if (baseBean.getCode() == 200) {
                ARouter.getInstance().build("/user/card/marrige").navigation();
            } else {
              ToastSafeUtils.showShortToast(mContext,"修改失败");
            }
        }
    }
}
