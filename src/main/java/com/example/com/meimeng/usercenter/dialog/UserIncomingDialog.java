/*
 * Presents income options in a UserOptionGridView and writes the picked option into a
 * caller-supplied SelectModel when the dialog closes. Callers fill the grid with bindList and
 * preselect an option with setSelectObj. Both touch gridView, so they need the bound views.
 * Tapping an option or the close container dismisses the dialog. The dismiss listener then copies
 * gridView.getSelectValue() into the SelectModel, if one is set.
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

public class UserIncomingDialog extends BaseDialog {
    @Bind(R.id.base_head_photo_click)
    LinearLayout baseHeadPhotoClick;
    @Bind(R.id.gridview)
    UserOptionGridView gridView;
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout userEditorSingleCloseEll;

    private Context mContext;
    private UpIncoming upIncoming;

    public UserMarrigeDialog.SelectModel getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(UserMarrigeDialog.SelectModel selectModel) {
        this.selectModel = selectModel;
    }

    /**
     * Destination for the chosen value; when it is null, a dismissal records nothing.
     */
    private UserMarrigeDialog.SelectModel selectModel;
    public UserIncomingDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, including the close button, so the grid's current value
                // is copied even if it did not change.
                if (getSelectModel() != null) {
                    getSelectModel().setValue(gridView.getSelectValue());
                }
            }
        });
        // Set on the grid's adapter rather than the grid. It only dismisses; the value is read
        // afterwards by the dismiss listener.
        gridView.getAdapter().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_incoming_layout;
    }


    @OnClick(R.id.user_editor_single_close_ell)
    public void onClickClose() {
        dismiss();
    }



    /**
     * A null list is ignored and the grid keeps what it shows. Otherwise the raw list is passed
     * straight to the grid.
     */
    public void bindList(List list) {
        if (list != null) {
            gridView.bindList(list);
        }
    }

    public void setUpIncoming(UpIncoming upIncoming) {
        this.upIncoming = upIncoming;
    }

    /**
     * Uses gridView, so it only works once the views are bound.
     */
    public void setSelectObj(OptionValue optionValue)
    {
        gridView.setSelectValue(optionValue);
    }


    public interface UpIncoming {
        void upIncoming(String incoming);
    }

}
