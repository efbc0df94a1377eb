/*
 * Shows a grid of height values, uploads the tapped value as the user's height, and goes to the
 * weight screen when the server accepts it. initView must build numberList before initGridView
 * hands it to the adapter. Each grid tap updates the adapter's selection and starts an upload, and
 * the RxBus subscriber then either navigates or shows a failure toast.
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

@Route(path = "/user/card/height")
public class UserHeightActivity extends BaseActivity implements AdapterView.OnItemClickListener {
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
    @Bind(R.id.user_editor_height_gdv)
    GridView userEditorHeightGdv;
    private UserHWeightAdapter heightAdapter;
    /**
     * Filled once by Utils.createHeightData and handed to the adapter; the activity does not read
     * it afterwards.
     */
    private List<String> numberList;

    @Override
    public int setContentLayout() {
        return R.layout.act_user_height_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void initView() {
        // Order matters: initGridView passes numberList to the adapter, so calling it first would
        // give the adapter null.
        initHeightNumData();
        initGridView();
    }

    @Override
    public void loadData() {

    }

    private void initGridView() {
        heightAdapter = new UserHWeightAdapter(mContext, numberList, 0);
        userEditorHeightGdv.setAdapter(heightAdapter);
        userEditorHeightGdv.setOnItemClickListener(this);
    }

    private void initHeightNumData() {
        numberList = Utils.createHeightData();
    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection changes at once, before the upload result is known, so a failed upload
        // still leaves the cell chosen.
        heightAdapter.changeChooseState(position);
        // The adapter's items are the height strings. Each tap sends its own upload, so tapping
        // three cells sends three requests, and each successful reply navigates again.
        CommentInfoUpLoadModule.uploadUserInfo("height", (String) parent.getItemAtPosition(position), false);
    }

    @Subscribe
    public void onBackPostHeightPost(CommentUploadUserInfoEvent event) {
        BaseBean baseBean = event.getModel(BaseBean.class);
        // Every open card screen gets this event: only the reply to the height upload moves on.
        if (baseBean != null && "height".equals(CommentInfoUpLoadModule.getKeyValue())) {
            // On any code other than 200 the user stays on this screen with a toast and can tap
            // again.
            if (baseBean.getCode() == 200) {
                // This screen is not finished here, so it stays under the weight screen.
                ARouter.getInstance().build("/user/card/weight").navigation();
            } else {
                ToastSafeUtils.showShortToast(mContext, "修改失败");
            }
        }
    }
}
