/*
 * A weight variant of the fixed single-choice view: its choices come from
 * Utils.createWeightData(), and the parent's selection machinery does the rest. The view handles
 * edit events from the RxBus by passing them to updateResult. A preset value is matched to a
 * choice after any "kg" unit is removed.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.hwangjr.rxbus.annotation.Subscribe;

public class UserInfoFixedWeightSingleChooseModelView extends UserInfoFixedSingleChooseModelView {


    public UserInfoFixedWeightSingleChooseModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoFixedWeightSingleChooseModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
        super(context, templateInfoBean);
    }

    @Override
    protected void initHeightNumData() {
        // Overrides the parent's list hook, so the selectable numbers are weight values.
        numberList = Utils.createWeightData();
    }


    /**
     * RxBus delivers each EditUserInfoEvent here, and the parent's updateResult applies it.
     */
    @Subscribe
    public void weight(UserInfoEvent.EditUserInfoEvent eventPost) {
        updateResult(eventPost);
    }

    @Override
    protected void updateInfo(String value) {
        super.updateInfo(value);
    }


    @Override
    public void setSelectValue(String dictTypeCode) {
        try {
            if (!TextUtils.isEmpty(dictTypeCode)) {
                // Removes every "kg", so "60kg" becomes "60" and can be matched against the plain
                // numbers in the list.
                dictTypeCode = dictTypeCode.replaceAll("kg", "");
                // Only the first non-empty value is stored, and later calls still search for that
                // stored initValue.
                if (initValue == null) {
                    initValue = dictTypeCode;
                }
                int position = lookForPosition(initValue);
                // A result of -1 means no choice matched, and the current selection is left as it
                // is.
                if (position != -1) {
                    wheightAdapter.changeChooseState(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
