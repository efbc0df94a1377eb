/*
 * Presents a grid of options in a dialog and reports the chosen value when the dialog closes. The
 * caller fills the grid with bindList, may preselect a value with setSelectObj and registers a
 * SelectModel. onCreate sets the column count and a dismiss listener that hands gridView's
 * selected value to that SelectModel. Tapping a grid item only dismisses, so each selection, and
 * each close through the close container, reaches the caller by the same dismiss path.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.view.gridview.UserOptionGridView;

import java.util.List;

public class UserMarrigeDialog extends BaseDialog {
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    protected Context mContext;
    protected SelectModel selectModel;

    public SelectModel getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(SelectModel selectModel) {
        this.selectModel = selectModel;
    }

    @Bind(R.id.base_head_photo_click)
    LinearLayout baseHeadPhotoClick;

    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout closeDialog;
    @Bind(R.id.gridview)
    UserOptionGridView gridView;
    protected int autoType;
    protected UpLoadMarrage upLoadMarrage;

    /**
     * With this constructor autoType stays 0, so the grid keeps the column count from its layout.
     */
    public UserMarrigeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;

    }

    public UserMarrigeDialog(@NonNull Context context, int autoType) {
        super(context);
        this.mContext = context;
        this.autoType = autoType;
    }

    public interface SelectModel {
        void setValue(OptionValue value);
    }

    /**
     * gridView is assigned by the binder, so this method and setSelectObj must run after the views
     * are bound. A null list is ignored and leaves the grid as it was.
     */
    public void bindList(List list) {
        if (list != null) {
            gridView.bindList(list);
        }
    }

    @Override
    public int setContentLayout() {

        return R.layout.dialog_user_marrige_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (autoType != 0)
            gridView.setNumColumns(autoType);

        // A Dialog keeps one dismiss listener, so a later setOnDismissListener call from outside
        // replaces this one and the selection is no longer reported.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (getSelectModel() != null) {
                    getSelectModel().setValue(gridView.getSelectValue());
                }
            }
        });
        gridView.getAdapter().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
            }


        });
    }


    @OnClick(R.id.user_editor_single_close_ell)
    public void onClickClose() {
        dismiss();
    }


    public void setUpLoadMarrage(UpLoadMarrage upLoadMarrage) {
        this.upLoadMarrage = upLoadMarrage;
    }

    public interface UpLoadMarrage {
        void upLoadMarrage(String marrage);
    }

    public void setSelectObj(OptionValue value) {
        gridView.setSelectValue(value);
    }
}
