/*
 * Parses JSON text into an instance of the given class.
 */
package cn.com.calriro.diz.chat.paychat.util;

import com.raltenia.core.common.json.JsonHelper;

public class BeanUtils {

    /**
     * 把返回的 json 解析成实体，失败返回 null
     */
    public static <T> T getModel(String json, Class<T> tClass) {
        // Null or empty input returns null without calling the parser.
        if (json == null || json.length() == 0) {
            return null;
        }
        return JsonHelper.parseObject(json, tClass);
    }
}
