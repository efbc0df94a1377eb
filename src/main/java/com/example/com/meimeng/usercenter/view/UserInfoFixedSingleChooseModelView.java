/*
 * Single-choice picker that shows a list of strings in a four-column grid, filled with height
 * values by default. The current template value, with "cm" removed, is looked up in the list and
 * preselected. Tapping a different value uploads it at once under the template's key code. The
 * upload's EditUserInfoEvent then either stores the choice and moves to the next field or shows
 * the error. The data, grid, upload and lookup steps are protected, so a subclass can supply
 * another list or a unit.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.usercenter.adapter.UserHWeightAdapter;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 身材
 * 学历
 */

public class UserInfoFixedSingleChooseModelView extends BaseModelView {

    /**
     * 身高数字显示gridview
     */
    @Bind(R.id.gridview)
    GridView userEditorSingleGdv;
    /**
     * 数字数据集合
     */
    protected List<String> numberList;
    /**
     * 数字适配器
     */
    protected UserHWeightAdapter wheightAdapter;

    /**
     * Set once, by the first non-empty setSelectValue call, with "cm" removed; a tap on an equal
     * value (ignoring case) uploads nothing.
     */
    protected String initValue;

    public UserInfoFixedSingleChooseModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
        super(context, templateInfoBean);
        init(context);
    }

    public UserInfoFixedSingleChooseModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    protected void init(Context context) {
        // Order matters: the layout must be inflated and bound before the grid is set up. The list
        // must be built before the adapter, and the adapter must exist before setSelectValue marks
        // the current value.
        LayoutInflater.from(context).inflate(R.layout.user_fixed_layout, this);
        ButterKnife.bind(this);
        TextView title = (TextView) findViewById(R.id.title);
        setTitle(title, mTemplateInfoBean.getKeyName());
        initHeadView(this);
        userEditorSingleGdv.setNumColumns(4);
        initHeightNumData();
        initGridView();
        setSelectValue(mTemplateInfoBean.getValue() == null ? "" : mTemplateInfoBean.getValue().toString());
    }

    protected void initGridView() {
        wheightAdapter = new UserHWeightAdapter(mContext, numberList, 0);
        userEditorSingleGdv.setAdapter(wheightAdapter);
        userEditorSingleGdv.setOnItemClickListener(onItemClickListener);
        // Scrolls to item 25 whatever value is preselected.
        userEditorSingleGdv.smoothScrollToPosition(25);
    }

    protected AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter updates its selection first; -1 afterwards means nothing is selected,
            // and then nothing is sent.
            wheightAdapter.changeChooseState(position);
            int lastPostion = wheightAdapter.getLastPosition();
            if (wheightAdapter.getLastPosition() != -1) {
                String currentStr = "" + numberList.get(lastPostion);
                // Example: if the current value is "170cm", initValue is "170", and tapping "170"
                // sends nothing while tapping "171" uploads "171".
                if (!currentStr.equalsIgnoreCase(initValue) && !TextUtils.isEmpty(currentStr)) {
                    // The base picker sends the value with no unit.
                    updateInfo("");
                    //调用接口更新
                }
            }
        }
    };

    protected void initHeightNumData() {
        numberList = Utils.createHeightData();
    }


    protected void updateInfo(String unit) {
        if (wheightAdapter.getLastPosition() != -1) {
            // The value is the selected list entry with the unit appended; the result comes back
            // through updateResult.
            CommentInfoUpLoadModule.uploadUserInfo(mTemplateInfoBean.getKeyCode(), numberList.get(wheightAdapter.getLastPosition()) + unit, true, UserInfoEvent.EditUserInfoEvent.class);
        }
    }

    @Subscribe
    public void updateResult(UserInfoEvent.EditUserInfoEvent editUserInfoEvent) {
        MMBaseBean baseBean = editUserInfoEvent.getModel(MMBaseBean.class);
        if (baseBean != null) {
            // Stores the list entry without any unit.
            mTemplateInfoBean.setValue("" + numberList.get(wheightAdapter.getLastPosition()));
            nextStepListener.next(mTemplateInfoBean);
        } else if (editUserInfoEvent.getError() != null) {
            ToastSafeUtils.showLongToast(mContext, editUserInfoEvent.getError().getMessage());
        }
    }

    /**
     * 选择身高
     *
     * @param height
     */
    public void setSelectValue(String height) {
        try {
            if (!TextUtils.isEmpty(height)) {
                String s = height.replaceAll("cm", "");
                if (initValue == null) {
                    initValue = s;
                }
                // The lookup uses initValue, which keeps the first value seen, so a later call
                // selects that first value again.
                int index = lookForPosition(initValue);
                if (index != -1) {
                    wheightAdapter.changeChooseState(index);
                }
            }
        } catch (Exception e) {
            // Any exception while preselecting is printed and leaves the grid without a selection.
            e.printStackTrace();
        }
    }

    protected int lookForPosition(String height) {
        // Exact match through indexOf, giving -1 when absent; that is why "cm" is stripped before
        // the lookup.
        return numberList.indexOf(height);
    }

}
