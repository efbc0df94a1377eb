/*
 * Lets the user pick a weight from a grid and uploads it only when the dialog closes with a
 * selection that differs from the starting value. An item tap, the close button, a tap on the root
 * layout or a touch outside all lead to dismiss. The dismiss listener set in onCreate then runs
 * dismissAndUpdate. Values come from Utils.createWeightData, and setSelectValue marks the starting
 * entry, which needs the adapter that onCreate builds.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.usercenter.adapter.UserHWeightAdapter;

import java.util.List;

/**
 * 类描述：
 * 用户体重设置
 */
public class UserWeightDialog extends BaseDialog{
    @Bind(R.id.user_base_bg_lln)
    LinearLayout userBaseBgLln;
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_single_gdv)
    GridView userEditorSingleGdv;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout closeDialog;
    @Bind(R.id.rootLl)
    LinearLayout rootLl;
    private Context mContext;
    private UserHWeightAdapter wheightAdapter;
    private List<String> numberList = null;
    /**
     * Starting value with "kg" removed, set by setSelectValue. It stays null if that was never
     * called, and then any selection counts as a change.
     */
    private String initValue;
    private UpLoadWeight upLoadWeight;

    public UserWeightDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before initGridView, since the adapter is created from it.
        initHeightNumData();
        initGridView();
        //设置窗口消失的监听
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissAndUpdate();
            }
        });
        this.setCanceledOnTouchOutside(true);
        rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserWeightDialog.this.dismiss();
            }
        });
    }

    private void dismissAndUpdate() {
        // Example: if the list holds "60" and "65", the start was "60" and the user taps "65",
        // then lastStr is "65" and uploadWeight("65") is called. Closing with "60" still selected
        // sends nothing.
        int position = wheightAdapter.getLastPosition();
        // 有选中项且与初始值不同时才上传
        if (wheightAdapter.getLastPosition() != -1) {
            String lastStr = "" + numberList.get(position);
            if (!lastStr.equalsIgnoreCase(initValue) && !TextUtils.isEmpty(lastStr)){
                if (upLoadWeight != null){
                    upLoadWeight.uploadWeight("" + numberList.get(position));
                }
            }
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_weight_layout;
    }

    private void initGridView() {
        wheightAdapter = new UserHWeightAdapter(mContext,numberList,1);
        userEditorSingleGdv.setAdapter(wheightAdapter);
        userEditorSingleGdv.setOnItemClickListener(onItemClickListener);
        // Scrolls to the fixed index 25, whatever initValue or the selected entry is.
        userEditorSingleGdv.smoothScrollToPosition(25);
    }

    protected AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                long l) {
            // Marks the tapped entry in the adapter before dismissing, so dismissAndUpdate reads
            // the new position.
            wheightAdapter.changeChooseState(i);
            dismiss();
        }
    };

    private void initHeightNumData() {
        numberList = Utils.createWeightData();
    }


    @OnClick(R.id.user_editor_single_close_ell)
    public void onClickClose() {
        this.dismiss();
    }

    /**
     * 默认选中值
     * @param initStr
     */
    public void setSelectValue(String initStr){
        // Strips "kg" before matching, e.g. "60kg" becomes "60", which must equal an entry of
        // numberList exactly. Each non-empty value becomes initValue. Before onCreate the adapter
        // is null; the exception is caught and nothing is selected.
        try {
        String initStr2 = "";
        if (!TextUtils.isEmpty(initStr)){
            initStr2 = initStr.replaceAll("kg", "");
            initValue = initStr2;
            // Matching is exact and case-sensitive through List.indexOf. A value such as "72 "
            // with a trailing space returns -1 and leaves the selection unchanged, though
            // initValue is still set.
            int currentPosition = lookForPosition(initStr2);
            if (currentPosition != -1){
                wheightAdapter.changeChooseState(currentPosition);
            }
        }}catch (Exception e){
            e.printStackTrace();
        }
    }

    private int lookForPosition(String heightStr) {
        // Returns -1 when the string is absent, which setSelectValue treats as no match.
        return numberList.indexOf(heightStr);
    }


    /**
     * 设置上传资料接口
     * @param upLoadInfor
     */
    public void setUpLoadWeight(UpLoadWeight upLoadInfor) {
        // Without a listener, a changed selection is still recorded in the adapter but nothing is
        // uploaded.
        this.upLoadWeight = upLoadInfor;
    }

    public interface UpLoadWeight{
        void uploadWeight(String weight);
    }

}
