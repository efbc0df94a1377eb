/*
 * Static validators that check the whole input against the MMConstUtils patterns.
 */
package com.example.com.meimeng.core.utils;

import java.util.regex.Pattern;

public class MMRegexUtils {
    /**
     * Throws so the helper cannot be instantiated, even through reflection.
     */
    private MMRegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isUserRuleName(CharSequence input) {
        return isMatch(MMConstUtils.REGEX_USER_NAME, input);
    }

    public static boolean isUserRulePwd(CharSequence input) {
        return isMatch(MMConstUtils.REGEX_USER_PWD, input);
    }


    public static boolean isUserRuleEditorLike(CharSequence input) {
        return isMatch(MMConstUtils.REGEX_USER_TAG_LIKE, input);
    }

    public static boolean isUserRuleEditorTravel(CharSequence input) {
        return isMatch(MMConstUtils.REGEX_USER_TAG_TRAVLE, input);
    }


    /**
     * 验证输入字符串是否符合正则表达式
     */
    public static boolean isMatch(String regex, CharSequence input) {
        // Null or empty input returns false before any matching. Pattern.matches compiles the
        // regex on every call and needs the entire input to match, so "abc!" fails the name rule.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
