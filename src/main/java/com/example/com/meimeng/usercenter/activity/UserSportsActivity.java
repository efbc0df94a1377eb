/*
 * Lets the user pick sports from a grid and add custom entries. initView fills a
 * UserMultipleAdapter with the four fixed labels, and a grid tap hands the tapped position to the
 * adapter's choice-state change. The add icon inserts the typed text at the front of the list when
 * it is not empty. The save text routes to the music card page. The views are filled in by the
 * ButterKnife binder, so they can be used only after binding has run.
 */
package com.example.com.meimeng.usercenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.usercenter.adapter.UserMultipleAdapter;

import java.util.Arrays;

/**
 * 运动页面
 */
@Route(path = "/user/card/sprots")
public class UserSportsActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    static String[] sports = {"篮球","足球","保龄球","跆拳道"};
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
    EditText userEditorFeedomEditor;
    @Bind(R.id.user_editor_multiple_gdv)
    GridView userEditorMultipleGdv;
    @Bind(R.id.user_base_bg_lln)
    LinearLayout userBaseBgLln;
    @Bind(R.id.user_editor_multiple_save)
    TextView userEditorMultipleSave;
    @Bind(R.id.user_editor_multiple_add)
    ImageView userEditorMultipleAdd;
    private UserMultipleAdapter adapter;
    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_sports_layout;
    }

    @Override
    public void initView() {
        initMultipleAdapter();
    }

    @Override
    public void loadData() {

    }
    @OnClick(R.id.set_back_rel) public void onBack() {
        finish();
    }


    /**
     * Creates the adapter before registering this activity as the item listener, since onItemClick
     * dereferences adapter.
     */
    private void initMultipleAdapter () {
        // Arrays.asList gives a fixed-size list view backed by the static sports array, not a new
        // ArrayList.
        adapter = new UserMultipleAdapter(mContext,Arrays.asList(sports));
        userEditorMultipleGdv.setAdapter(adapter);
        userEditorMultipleGdv.setOnItemClickListener(this);
    }

    /**
     * Blank input is ignored; otherwise the whole editor text goes to the adapter as typed, so "
     * " becomes a two-space entry.
     */
    @OnClick(R.id.user_editor_multiple_add) public void onClickAddFreedom () {
        if(isSureRule()) {
            adapter.addItemForFistPosition(userEditorFeedomEditor.getText().toString());
        }
    }




    /**
     * TextUtils.isEmpty is true only for null or zero length, so text made only of spaces still
     * passes.
     */
    private  boolean isSureRule() {
        return !TextUtils.isEmpty(userEditorFeedomEditor.getText());
    }

    @OnClick(R.id.user_editor_multiple_save) public void onSureSave () {
        // Navigates to the music card route without passing any extras.
        ARouter.getInstance().build("/user/card/music").navigation();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The chosen state is held by the adapter; the activity keeps no selection of its own.
        adapter.changeChooiceSate(position);
    }
}
