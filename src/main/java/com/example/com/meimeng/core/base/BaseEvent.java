/*
 * Turns a finished request event into a typed model by parsing its JSON data.
 */
package com.example.com.meimeng.core.base;

import android.text.TextUtils;

import com.raltenia.core.common.json.JsonHelper;

import pushlish.tang.com.commonutils.others.LogUtils;

public class BaseEvent extends com.raltenia.events.BaseEvent{

    public final int SUCCESS_CODE = 200;

    //获取base之后，在获得BAsemodel
    public <T> T getModel(Class<T> tClass) {
        if (isSuccess()) {
            if (!TextUtils.isEmpty(getData())) {
                LogUtils.i(tClass.getSimpleName() + "JSON请求结果--->" + getData());
                return JsonHelper.parseObject(getData(), tClass);
            }
        } else {
            LogUtils.e(tClass.getSimpleName() + "Error请求结果--->" + getError().getMessage());
        }
            // Reached on failure after the error is logged, and also on success when the data is
            // empty, so callers must check for null.
            return null;
    }
}
