/*
 * Shows a grid of food choices, lets the user toggle items and put a typed entry at the front, and
 * moves on to the next card screen. initView builds the adapter from the shared static foods array
 * and registers the activity as the grid's item listener. Grid taps go to the adapter to toggle
 * selection, the add button is gated by isSureRule, and the save button only navigates.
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

@Route(path = "/user/card/food ")
public class UserFoodActivity extends BaseActivity implements AdapterView.OnItemClickListener {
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
    /**
     * Static, so every instance starts from the same four entries; Arrays.asList wraps this array
     * rather than copying it.
     */
    static String [] foods = {"麻辣烫","火锅","东北菜","泰国菜"};
    @Override
    public int setContentLayout() {
        return R.layout.act_user_food_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void initView() {
        initMultipleAdapter();
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        finish();
    }

    private void initMultipleAdapter() {
        adapter = new UserMultipleAdapter(mContext, Arrays.asList(foods));
        userEditorMultipleGdv.setAdapter(adapter);
        userEditorMultipleGdv.setOnItemClickListener(this);
    }

    @OnClick(R.id.user_editor_multiple_add)
    public void onClickAddFreedom() {
        // An empty field adds nothing; the text is passed as typed, so a value of only spaces is
        // still added.
        if (isSureRule() == true) {
            adapter.addItemForFistPosition(userEditorFeedomEditor.getText().toString());
        }
    }

    private boolean isSureRule() {
        // TextUtils.isEmpty is true only for null or zero length, so " " passes this check.
        if (TextUtils.isEmpty(userEditorFeedomEditor.getText())) {
            return false;
        }
        return true;
    }

    @OnClick(R.id.user_editor_multiple_save)
    public void onSureSave() {
        ARouter.getInstance().build("/user/card/movice").navigation();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Hands the tapped cell's index to the adapter; the activity keeps no selection state of
        // its own.
        adapter.changeChooiceSate(position);
    }
}
