/*
 * Key names under which SharedPreferencesUtil stores login, profile, first-run and search-filter
 * values, plus one mutable flag. Keys are plain strings in a single preferences file, so two
 * constants with the same text would share one entry. Each text here is distinct.
 */
package com.example.com.meimeng.config;

public class CommonConstant {
    public static final String ISFIRST_RUN = "isfirst_run";
    public static final String ISFIRST_USER = "isfirst_user";

    public static final String ISFIRST_USER_INTERCPT = "isfirst_user_intercpt";
    public static final String ISFRIST_LOCATION_PAY = "isfrist_location_pay";

    public static final String DEVICE_ID = "device_id";

    /**
     * The token and uid keys are short words, not user_-prefixed like the profile keys.
     */
    public static final String USERTOKEN = "token";
    public static final String USER_ID = "uid";

    public static final String USER_PHONE = "user_phone";
    public static final String USER_HEAD = "user_head";
    public static final String USER_NAME = "user_name";
    public static final String USER_SEX = "user_sex";
    public static final String USER_ACCOUNT= "user_account";
    public static final String USER_PASSWORD= "user_password";

    /**
     * Not a key but a static field held in memory, so it starts as true again in every new
     * process.
     */
    public static boolean isNewUser = true;

    public static final String SEARCH_UID = "user_search_uid";
    public static final String SEARCH_SEX = "user_search_sex";
    public static final String SEARCH_AGE_MIN = "user_search_age_min";
    public static final String SEARCH_AGE_MAX = "user_search_age_max";
    public static final String SEARCH_HEIGHT_MIN = "user_search_height_min";
    /**
     * The stored key text is spelled "hegiht". The entry uses the string as written, whatever the
     * constant is called.
     */
    public static final String SEARCH_HEIGHT_MAX = "user_search_hegiht_max";
    public static final String SEARCH_PRICE_MIN = "user_search_price_min";
    public static final String SEARCH_PRICE_MAX = "user_search_price_max";
    public static final String SEARCH_IS_SEARCH = "user_search_is_search";


}
