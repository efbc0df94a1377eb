/*
 * Builds a single JSON object as text. The constructor opens it, each put adds a key with a value
 * or an array, and toString closes it, so every put must come before one toString call. For
 * example, put("uid", 5) then put("tags", [a, b]) yields {"uid":5,"tags":["a","b"]}.
 */
package com.example.com.meimeng.core.network;

import java.util.List;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * 用于提交的数据包装
 * 使用Android原生JSONstring
 */

public class WrapJSON {
    private JSONStringer mJSONStringer;

    public WrapJSON() {
        try {
            if (mJSONStringer == null) {
                mJSONStringer = new JSONStringer().object();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public WrapJSON put(String key, Object value) {
        try {
            if (mJSONStringer != null) {
                // A JSONException is printed and swallowed, so the chain keeps going and returns
                // this even when a value was rejected.
                mJSONStringer.key(key).value(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Chosen over the Object overload whenever the argument's static type is List; a null list is
     * written as an empty array.
     */
    public WrapJSON put(String key, List value) {
        try {
            if (mJSONStringer != null) {
                mJSONStringer.key(key).array();
            }
            if (value != null) {
                for (int i = 0; i < value.size(); i++) {
                    mJSONStringer.value(value.get(i));
                }
            }
            if (mJSONStringer != null) {
                mJSONStringer.endArray();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public String toString() {
        String string = "";
        if (mJSONStringer != null) {
            try {
                mJSONStringer.endObject();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            string = mJSONStringer.toString();
        }
        return string;
    }

}
