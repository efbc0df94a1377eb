/*
 * Parses JSON text into the given class with fastjson; on any exception it logs the class name and
 * the input, then returns null.
 */
package com.raltenia.core.common.json;

import android.util.Log;

import com.alibaba.fastjson.JSON;

public class JsonHelper {

    /**
     * 解析失败返回 null
     */
    public static <T> T parseObject(String json, Class<T> tClass) {
        try {
            return JSON.parseObject(json, tClass);
        } catch (Exception e) {
            Log.e("JsonHelper", "parse " + tClass.getSimpleName() + " failed: " + json, e);
            return null;
        }
    }
}
