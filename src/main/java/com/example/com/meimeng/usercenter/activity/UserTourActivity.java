/*
 * Lets the user pick a travel destination from a single-choice list seeded with three fixed names,
 * and add custom names typed into the editor. initView builds a UserMultipleListAdapter over those
 * names and switches the list to single choice. The add icon inserts non-empty text at the front
 * through the adapter, and the back row runs onBackPressed. Views are filled in by the ButterKnife
 * binder before initView uses them.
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
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.usercenter.adapter.UserMultipleListAdapter;

import java.util.Arrays;

@Route(path = "/user/card/tour")
public class UserTourActivity extends BaseActivity {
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
    static String[] tours = {"泰国","新加坡","马来西亚"};
    private UserMultipleListAdapter listAdapter;
    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_tour_layout;
    }

    @Override
    public void initView() {
        initMultipleAdater();
    }

    @Override
    public void loadData() {

    }

    /**
     * CHOICE_MODE_SINGLE makes the ListView itself track one checked position, and checking a new
     * row clears the previous one.
     */
    private void initMultipleAdater() {
        listAdapter = new UserMultipleListAdapter(mContext, Arrays.asList(tours));
        userEditorMultipleList.setAdapter(listAdapter);
        userEditorMultipleList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Adds only when isSureRule passes: an empty editor adds nothing, while "  " is added as a
     * two-space entry.
     */
    @OnClick(R.id.user_editor_multiple_add) public void onAddFreedomEditor () {
        if(isSureRule()){
            listAdapter.addItemForFistPosition(userEditorFreedomEditor.getText().toString());
        }
    }

    /**
     * Checks only for null or zero length; surrounding whitespace is not trimmed.
     */
    private boolean isSureRule() {
        return !TextUtils.isEmpty(userEditorFreedomEditor.getText());
    }
    @OnClick(R.id.user_editor_multiple_save) public void onSureSave () {

    }
    /**
     * Goes through onBackPressed, so any back handling in the base activity still applies, unlike
     * a direct finish().
     */
    @OnClick(R.id.set_back_rel) public void onBack () {
        onBackPressed();
    }
}
