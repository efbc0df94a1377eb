/*
 * Base event that turns a successful event's JSON payload into a typed model, logging the raw data
 * on success and the error message on failure.
 */
package cn.com.calriro.module.auth.pay.event;

import android.text.TextUtils;

import com.raltenia.core.common.json.JsonHelper;
import com.raltenia.events.BaseEvent;

import pushlish.tang.com.commonutils.others.LogUtils;

/**
 * 父类，定义了部分规则
 */
public class YQBaseEvent extends BaseEvent {

    public final int SUCCESS_CODE = 200;

    public <T> T getModel(Class<T> tClass) {
        if (isSuccess()) {
            //成功
            if (!TextUtils.isEmpty(getData())) {
                LogUtils.i(tClass.getSimpleName() + "JSON请求结果--->" + getData());
                return JsonHelper.parseObject(getData(), tClass);
            }
        } else {
            //失败
            LogUtils.e(tClass.getSimpleName() + "Error请求结果--->" + getError().getMessage());
        }
        // Reached when the event failed or its data was empty, so callers must handle a null
        // model.
        return null;
    }
}
