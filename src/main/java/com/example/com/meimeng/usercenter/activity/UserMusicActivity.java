/*
 * Shows music genres in a grid where a tap asks the adapter to change that item's choice state.
 * The user can also put editor text first in the grid, then move on to the food card screen. The
 * activity itself is the grid's item-click listener, so taps come back through onItemClick to the
 * adapter built in initMultipleAdapter. The back row closes this screen with finish.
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

@Route(path = "/user/card/music")
public class UserMusicActivity extends BaseActivity implements AdapterView.OnItemClickListener {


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

    /**
     * Arrays.asList in initMultipleAdapter wraps this shared static array without copying it.
     */
    static String[] musics = new String[]{"流行", "电子", "轻音乐", "重金属"};
    /**
     * Set once in initView; onClickAddFreedom and onItemClick both rely on it, so neither may run
     * before initView.
     */
    private UserMultipleAdapter adapter;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_music_layout;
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
        // finish closes only this screen and skips onBackPressed, unlike the movie screen.
        finish();
    }

    private void initMultipleAdapter() {
        adapter = new UserMultipleAdapter(mContext, Arrays.asList(musics));
        userEditorMultipleGdv.setAdapter(adapter);


        // Registering this activity sends grid taps to onItemClick below; without it, taps would
        // not change any choice state.
        userEditorMultipleGdv.setOnItemClickListener(this);


    }

    @OnClick(R.id.user_editor_multiple_add)
    public void onClickAddFreedom() {
        // Empty text is ignored; text of only spaces is still added as it stands.
        if (isSureRule()) {
            adapter.addItemForFistPosition(userEditorFeedomEditor.getText().toString());
        }

    }

    private boolean isSureRule() {
        // True for any text of length one or more, since TextUtils.isEmpty checks only null or
        // zero length.
        return !TextUtils.isEmpty(userEditorFeedomEditor.getText());
    }

    @OnClick(R.id.user_editor_multiple_save)
    public void onSureSave() {
        // Save only opens the next card screen; no chosen genre is passed along.
        ARouter.getInstance().build("/user/card/food ").navigation();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the tapped grid index, counted from 0, and is handed straight to the adapter
        // to change that item's state.
        adapter.changeChooiceSate(position);

    }
}
