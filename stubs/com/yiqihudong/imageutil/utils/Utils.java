// Stand-in for the unpublished image picker/cropper library com.yiqihudong.imageutil (class
// utils.Utils), written from the app's calls.
package com.yiqihudong.imageutil.utils;

public class Utils {

    private Utils() {
    }

    /**
     * Text for display: null (or the text "null") becomes "", anything else its string form.
     */
    public static String isNull(Object value) {
        if (value == null) {
            return "";
        }
        String text = String.valueOf(value);
        return "null".equals(text) ? "" : text;
    }
}
