/*
 * Shows height values in a grid dialog and reports the chosen value when the dialog closes.
 * onCreate fills numberList from Utils.createHeightData, then initGridView builds the adapter and
 * registers the item-click and dismiss listeners. Tapping an item marks it in the adapter and
 * dismisses. Every dismissal runs updateDataInfo, whether it comes from a tap, the close button or
 * a touch outside. updateDataInfo calls UpLoadHeight only when the chosen entry differs, ignoring
 * case, from initValue.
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

public class UserHeightDialog extends BaseDialog {
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_single_gdv)
    GridView userEditorSingleGdv;
    @Bind(R.id.user_base_bg_lln)
    LinearLayout userBaseBgLln;
    private Context mContext;
    private UserHWeightAdapter wheightAdapter;
    private List<String> numberList;
    /**
     * Receiver for a changed height; while it is null, updateDataInfo reports nothing.
     */
    private UpLoadHeight upLoadHeight;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout closeDialog;
    /**
     * Height from setSelectValue with "cm" removed, or null if none was given. It lets an
     * unchanged pick go unreported.
     */
    private String initValue;
    public UserHeightDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // numberList must be filled first, because initGridView hands it to the adapter.
        initHeightNumData();
        initGridView();
    }


    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_height_layout;
    }

    private void initGridView() {
        wheightAdapter = new UserHWeightAdapter(mContext, numberList, 0);
        userEditorSingleGdv.setAdapter(wheightAdapter);
        userEditorSingleGdv.setOnItemClickListener(onItemClickListener);
        // Scrolls to position 25; the height shown there depends on the list that createHeightData
        // builds.
        userEditorSingleGdv.smoothScrollToPosition(25);
        // Registered here so that every way of closing the dialog goes through updateDataInfo.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updateDataInfo();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    private void updateDataInfo() {
        int position = wheightAdapter.getLastPosition();
        // A last position of -1 means nothing was chosen, so nothing is reported.
        if (wheightAdapter.getLastPosition() != -1) {
            // Prepending "" turns a null entry into "null" instead of throwing. For example, with
            // initValue "175", choosing "175" skips the callback, while choosing "176" sends
            // "176".
            String currentStr = "" + numberList.get(position);
            if (!currentStr.equalsIgnoreCase(initValue)) {
                if (!TextUtils.isEmpty(currentStr) && upLoadHeight != null) {
                    upLoadHeight.upLoadHegiht(numberList.get(position));
                }
            }
        }
    }


    private void initHeightNumData() {
        numberList = Utils.createHeightData();
    }

    @OnClick(R.id.user_editor_single_close_ell)
    public void onClickClose() {
        dismiss();
    }


    /**
     * Marks the selection before dismissing, so the dismiss listener reads the new position.
     */
    protected AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            wheightAdapter.changeChooseState(position);
            dismiss();
        }
    };

    public void setUpLoadHeight(UpLoadHeight upLoadHeight) {
        this.upLoadHeight = upLoadHeight;
    }

    /**
     * Call only after the dialog is created, since wheightAdapter is built in onCreate. Any
     * exception is caught and only printed. "175cm" becomes "175". Each non-empty value becomes
     * initValue and is selected.
     */
    public void setSelectValue(String height) {
        try {
            if (!TextUtils.isEmpty(height)) {
                // replaceAll removes every "cm" occurrence, not just a trailing one.
                height = height.replaceAll("cm", "");
                initValue = height;
                // Returns -1 when the stripped value is not in the list; the grid selection then
                // stays as it was, but initValue is still replaced.
                int index = lookForPosition(initValue);
                if (index != -1) {
                    wheightAdapter.changeChooseState(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * List.indexOf matches exactly and is case-sensitive, unlike the case-insensitive comparison
     * in updateDataInfo.
     */
    private int lookForPosition(String weight) {
        return numberList.indexOf(weight);
    }

    /**
     * Called at most once per dismissal, with the chosen list entry.
     */
    public interface UpLoadHeight {
        void upLoadHegiht(String height);
    }
}
