/*
 * Shows a single-choice list of titles, lets the user put typed text at the head of that list, and
 * then moves on to the next card screen. initView builds the adapter from the static titles. The
 * add icon passes the editor text to the adapter only when it is not empty. Save navigates to the
 * tour card route, and the back row uses the normal back handling.
 */
package com.example.com.meimeng.usercenter.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.usercenter.adapter.UserMultipleListAdapter;

import java.util.Arrays;

/**
 * ARouter opens this screen when this path is requested.
 */
@Route(path = "/user/card/movice")
public class UserMoviceActivity extends BaseActivity{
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
    @Bind(R.id.user_editor_freedom_editor)
    EditText userEditorFreedomEditor;
    @Bind(R.id.user_editor_multiple_add)
    ImageView userEditorMultipleAdd;
    @Bind(R.id.user_editor_multiple_list)
    ListView userEditorMultipleList;
    @Bind(R.id.user_base_bg_lln)
    LinearLayout userBaseBgLln;
    @Bind(R.id.user_editor_multiple_save)
    TextView userEditorMultipleSave;

    private int itemPosition;
    /**
     * Arrays.asList in initMultipleAdater wraps this shared static array without copying it.
     */
    static String[] movices = new String[]{"权利的游戏第5季:魔龙狂舞", "速度激情8","The Shawshank Redemption"};
    private UserMultipleListAdapter listAdapter;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_movice_layout;
    }

    @Override
    public void initView() {
        initMultipleAdater();
    }

    @Override
    public void loadData() {

    }


    private void initMultipleAdater(){

        // userEditorMultipleList must already be bound when initView runs, or the next line throws
        // NullPointerException.
        listAdapter = new UserMultipleListAdapter(mContext, Arrays.asList(movices));
        userEditorMultipleList.setAdapter(listAdapter);
        // CHOICE_MODE_SINGLE lets the ListView keep at most one row checked at a time.
        userEditorMultipleList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }

    @OnClick(R.id.user_editor_multiple_add)
    public void onAddFreedomEditor(){

        // Empty editor text is ignored, so no blank row is added. Text made only of spaces still
        // passes and is added as it stands.
        if (isSureRule()){
            listAdapter.addItemForFistPosition(userEditorFreedomEditor.getText().toString());
        }


    }

    private boolean isSureRule(){

        // TextUtils.isEmpty is true for null or zero length, so " " counts as filled.
        return (!TextUtils.isEmpty(userEditorFreedomEditor.getText()));


    }
    @OnClick(R.id.user_editor_multiple_save)
    public void onSureSave(){
        // Save only navigates. Neither the checked row nor any added text is passed to the next
        // screen.
        ARouter.getInstance().build("/user/card/tour").navigation();



    }

    @OnClick(R.id.set_back_rel)
    public void onBack(){
        onBackPressed();
    }

}
