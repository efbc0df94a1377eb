/*
 * Shows a list dialog whose items are preset strings picked by a type code, and lets the user put
 * typed text at the head of that list. The constructor stores the type. onCreate shows the close
 * container, fills datalist for that type and then wraps it in UserMultipleListAdapter on the list
 * view. The add button passes the edit text to the adapter, and the close container dismisses the
 * dialog.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.usercenter.adapter.UserMultipleListAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserMTDialog extends BaseDialog {
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_freedom_editor)
    EditText userEditorFreedomEditor;
    @Bind(R.id.user_editor_multiple_add)
    ImageView userEditorMultipleAdd;
    @Bind(R.id.user_editor_multiple_list)
    ListView userEditorMultipleList;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout userEditorSingleCloseEll;
    @Bind(R.id.user_base_bg_lln)
    LinearLayout userBaseBgLln;
    /**
     * 数据展示类型 电影 旅行
     */
    private int type = 0;

    /**
     * Type codes accepted by initData; any other code, such as the field's default 0, matches no
     * case and gives an empty list.
     */
    public static final int DATA_MOVICE = 0x04;
    public static final int DATA_TOUR = 0x05;
    private Context mContext;
    private UserMultipleListAdapter listAdapter;
    private List<String> datalist;

    public UserMTDialog(@NonNull Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }


    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_multiple_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userEditorSingleCloseEll.setVisibility(View.VISIBLE);
        // initData must run before intAdapter, because the adapter is built on datalist, which
        // stays null until initData creates it.
        initData(type);
        intAdapter();
    }

    @OnClick(R.id.user_editor_single_close_ell)
    public void onClick() {
        dismiss();
    }

    private void intAdapter() {

        listAdapter = new UserMultipleListAdapter(mContext, datalist);
        userEditorMultipleList.setAdapter(listAdapter);
    }

    private void initData(int type) {
        datalist = new ArrayList<String>();
        switch (type) {
            case DATA_MOVICE:
                datalist.add("权利的游戏第5季:魔龙狂舞");
                datalist.add("速度激情8");
                datalist.add("The Shawshank Redemption");

                break;
            case DATA_TOUR:
                datalist.add("泰国");
                datalist.add("新加坡");
                datalist.add("马来西亚");
                break;
        }


    }

    @OnClick(R.id.user_editor_multiple_add)
    public void onAddFreedomEditor() {
        // Empty text adds nothing. The text is not trimmed, so a lone space becomes an item, and
        // the field keeps its text, so a second tap adds the same string again.
        if(isRulsSure()){
            listAdapter.addItemForFistPosition(userEditorFreedomEditor.getText().toString());
        }
    }

    private boolean isRulsSure() {
        return !TextUtils.isEmpty(userEditorFreedomEditor.getText());
    }
}
