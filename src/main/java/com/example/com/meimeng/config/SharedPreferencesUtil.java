/*
 * Reads and writes typed values in one private preferences file and offers named getters and
 * setters for the app's login, profile, first-run and search-filter values. The generic methods
 * open the file from the given Context. The named ones pass the application context from
 * MMApplication, so callers need no Context. Writes use Editor.commit, which writes synchronously
 * and returns whether it succeeded. The put methods return that result, while the named wrappers
 * drop it. Getters return the caller's default when a key is absent.
 */
package com.example.com.meimeng.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.com.meimeng.MMApplication;
import com.example.com.meimeng.main.module.SearUserInfoModel;

import java.util.Map;

import pushlish.tang.com.commonutils.others.EmptyUtils;

import static com.example.com.meimeng.config.CommonConstant.DEVICE_ID;
import static com.example.com.meimeng.config.CommonConstant.ISFIRST_RUN;
import static com.example.com.meimeng.config.CommonConstant.ISFIRST_USER;
import static com.example.com.meimeng.config.CommonConstant.ISFIRST_USER_INTERCPT;
import static com.example.com.meimeng.config.CommonConstant.ISFRIST_LOCATION_PAY;
import static com.example.com.meimeng.config.CommonConstant.USERTOKEN;
import static com.example.com.meimeng.config.CommonConstant.USER_ACCOUNT;
import static com.example.com.meimeng.config.CommonConstant.USER_HEAD;
import static com.example.com.meimeng.config.CommonConstant.USER_ID;
import static com.example.com.meimeng.config.CommonConstant.USER_NAME;
import static com.example.com.meimeng.config.CommonConstant.USER_PASSWORD;
import static com.example.com.meimeng.config.CommonConstant.USER_PHONE;
import static com.example.com.meimeng.config.CommonConstant.USER_SEX;

/**
 * description: SharedPreferences 偏好工具类
 */

public class SharedPreferencesUtil {

    /**
     * Every method uses this one file name, so clear() erases all values stored through this
     * class.
     */
    private static final String SP_NAME = "SharedPreference";


    /**
     * 把String类型的数据保存到文件中
     * @param context
     * @param key
     * @param value
     * @return 是否保存成功
     */
    public static boolean putString(Context context, String key, String value) {
        final SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key,value);
        edit.commit();

        // True only for a non-empty key whose second commit succeeds. For an empty key the method
        // returns false, even though the first commit above has already written the value.
        boolean isSuccess = false;
        if (sp != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            isSuccess = editor.commit();
        }
        return isSuccess;
    }

    /**
     * 从文件中获得String变量的值
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(Context context, String key, String defValue) {
        // Returns defValue when the key is missing, and null if defValue is null. If the key holds
        // a value of another type, getString throws ClassCastException.
        String value = null;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            value = sp.getString(key, defValue);
        }
        return value;
    }

    /**
     * 获得float变量的值
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static float getFloat(Context context, String key, float defValue) {
        float value = defValue;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            value = sp.getFloat(key, defValue);
        }
        return value;
    }

    /**
     * 把float变量的值保存到文件中
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putFloat(Context context, String key, float value) {
        boolean isSuccess = false;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat(key, value);
            // commit blocks until the file is written and returns false if the write fails.
            isSuccess = editor.commit();
        }
        return isSuccess;
    }

    /**
     * 获得long变量的值
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static long getLong(Context context, String key, long defValue) {
        long value = defValue;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            value = sp.getLong(key, defValue);
        }
        return value;
    }

    /**
     * 把long变量的值保存到文件中
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putLong(Context context, String key, long value) {
        boolean isSuccess = false;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value);
            isSuccess = editor.commit();
        }
        return isSuccess;
    }

    /**
     * 获得int变量的值
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static int getInteger(Context context, String key, int defValue) {
        int value = defValue;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            // A key written with putString, such as the search age bounds, cannot be read here.
            // The types of a put and its matching get must agree.
            value = sp.getInt(key, defValue);
        }
        return value;
    }

    /**
     * 把int变量保存到文件中
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putInteger(Context context, String key, int value) {
        boolean isSuccess = false;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value);
            isSuccess = editor.commit();
        }
        return isSuccess;
    }

    /**
     * 获得boolean变量的值
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        boolean value = defValue;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            value = sp.getBoolean(key, defValue);
        }
        return value;
    }

    /**
     * 把boolean变量保存到文件中
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        boolean isSuccess = false;
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            isSuccess = editor.commit();
        }
        return isSuccess;
    }


    /**
     * 移除制定Sp中的某个key所对应的值
     * @param context
     * @param key
     */

    public static void remove(Context context, String key){
        // Removing a key that is absent changes nothing, and the commit result is ignored.
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.commit();
    }


    /**
     * 获取制定的sp中所有的内容
     * @param context
     * @return
     */
    public static Map<String,?> getAll(Context context){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Holds every entry of the file, with values of mixed types keyed by their key strings.
        Map<String, ?> map = sp.getAll();
        return map;
    }

    /**
     * 移除SharePreferences中所有的内容
     * @param context
     */
    public static void clear(Context context){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Erases every key at once, including the token, uid and first-run flags. Afterwards
        // getFirst returns true again.
        edit.clear();
        edit.commit();
    }

    /**
     * 获取SharePreference中是否包含某个key值
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key){

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // True even when the stored value has a different type from the one a caller expects.
        return sp.contains(key);

    }

    //---------------------------------------分割线---------------------------------------------

    /**
     * 保存用户的uid 到sp
     * @param uid
     */
    public static void saveUserId(String uid) {
        // The commit result from putString is dropped, so a failed save goes unnoticed here.
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                USER_ID, uid);
    }

    /**
     * 获得用户的uid 从sp中
     * @return
     */
    public static String getUserId() {
        // Returns an empty string, not null, when no uid has been saved. The same holds for the
        // token, account, password, device id, phone, head icon and name.
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), USER_ID, "");
    }

    /**
     * 保存token到sp中
     * @param token
     */
    public static void saveUserToken(String token) {
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                USERTOKEN, token);
    }

    /**
     * 获得用户的token 从sp中
     * @return
     */
    public static String getUserToken() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), USERTOKEN, "");
    }

    /**
     * 保存登录用户手机号
     * @param phone
     */
    public static void saveUserAccount(String phone) {
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                USER_ACCOUNT, phone);
    }

    /**
     * 获得登录用户手机号
     * @return
     */
    public static String getUserAccount() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), USER_ACCOUNT, "");
    }


    /**
     * 保存用户密码
     * @param password
     */
    public static void saveUserPassword(String password) {
        // Stored with the same putString path as the other string values.
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                USER_PASSWORD, password);
    }

    /**
     * 获取用户密码
     * @return
     */
    public static String getUserPassword() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), USER_PASSWORD, "");
    }
    //---------------------------------------------------------------------------------------


    public static void saveDeviceId(String deviceString) {
        // Overwrites any earlier device id under the same key.
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                DEVICE_ID, deviceString);
    }

    public static String getDeviceId() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), DEVICE_ID, "");
    }


    //--------------------------------------------------------------------------------------------
    //首次启动App
    public static void saveFirst(boolean firstRun) {
        SharedPreferencesUtil.putBoolean(MMApplication.getAppContext(),
                ISFIRST_RUN, firstRun);
    }
    /**
     * Defaults to true, so a fresh install or a cleared file counts as a first run until
     * saveFirst(false) is called.
     */
    public static boolean getFirst() {
        return SharedPreferencesUtil.getBoolean(
                MMApplication.getAppContext(), ISFIRST_RUN, true);
    }

    //首次新用户注册
    public static boolean getFirstNewUser() {
        // Defaults to false, unlike getFirst: with nothing stored, the user is not treated as new.
        return SharedPreferencesUtil.getBoolean(
                MMApplication.getAppContext(), ISFIRST_USER, false);
    }

    public static void saveUserFirstNew(boolean firstNewUser) {
        SharedPreferencesUtil.putBoolean(MMApplication.getAppContext(),
                ISFIRST_USER, firstNewUser);
    }

    //首次拦截新用户查看他人资料
    public static boolean getIntercptNewUser() {
        // Also defaults to false when nothing has been saved.
        return SharedPreferencesUtil.getBoolean(
                MMApplication.getAppContext(), ISFIRST_USER_INTERCPT, false);
    }
    public static void saveIntercptNewUser(boolean firstNewUser) {
        SharedPreferencesUtil.putBoolean(MMApplication.getAppContext(),
                ISFIRST_USER_INTERCPT, firstNewUser);
    }

    /**
     * Returns -1 when no sex has been saved. The value is stored as an int and must be read
     * through getInteger.
     */
    public static int getUserSex() {
        return SharedPreferencesUtil.getInteger(
                MMApplication.getAppContext(), USER_SEX, -1);
    }

    public static void saveUserSex(int sex) {
        SharedPreferencesUtil.putInteger(
                MMApplication.getAppContext(), USER_SEX, sex);
    }


    //首页搜索用户信息
    public static void saveUserSearXml(Object object) {
        // Writes all nine search-filter keys, each with its own commit. Without a model, meaning
        // null or an object of another type, the defaults below are written, so passing null
        // resets the filters.
        String uid = "0" ;
        int sex = -1 ;
        String min_age = "18" ;
        String max_age = "40" ;
        String min_height = "140" ;
        String max_heigth = "200" ;
        String min_price = "0" ;
        // Most of these defaults match the getters' defaults below, but uid is "0" here and ""
        // there, and sex is -1 here and 2 there.
        String max_price = "36";
        String isSearch = "2" ;
        // With a model, each of its getter results replaces a default, even a null one. putString
        // with null removes that key, and the matching getter then returns its own default.
        if (!EmptyUtils.isEmpty(object) && object instanceof SearUserInfoModel) {
            uid = ((SearUserInfoModel)object).getUid();
            sex = ((SearUserInfoModel)object).getSex();
            min_age = ((SearUserInfoModel)object).getMinAge();
            max_age = ((SearUserInfoModel)object).getMaxAge();
            min_height = ((SearUserInfoModel)object).getMinHeight();
            max_heigth = ((SearUserInfoModel)object).getMaxHeight();
            min_price = ((SearUserInfoModel)object).getMinPrice();
            max_price = ((SearUserInfoModel)object).getMaxPrice();
            isSearch = ((SearUserInfoModel)object).getIsSearch();
        }

        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_UID, uid);
        // Sex is the only filter stored as an int, and the rest are strings. Each getter below
        // reads with the same type.
        SharedPreferencesUtil.putInteger(MMApplication.getAppContext(), CommonConstant.SEARCH_SEX,sex);
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_AGE_MIN,min_age);
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_AGE_MAX,max_age);
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_HEIGHT_MIN,min_height);
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_HEIGHT_MAX,max_heigth);
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_PRICE_MIN,min_price);
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_PRICE_MAX,max_price);
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),CommonConstant.SEARCH_IS_SEARCH,isSearch);

    }

    public static String getUserSearchUid() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_UID, "");
    }
    public static int getUserSearchSex() {
        // Defaults to 2 when nothing is stored. After saveUserSearXml(null) stores -1, though,
        // this returns -1, not 2.
        return SharedPreferencesUtil.getInteger(
                MMApplication.getAppContext(), CommonConstant.SEARCH_SEX, 2); //注意是2
    }
    /**
     * Writes 2, the same value getUserSearchSex returns when nothing is stored.
     */
    public static void saveUSerSearchSex() {
        putInteger(MMApplication.getAppContext(), CommonConstant.SEARCH_SEX,2);
    }
    public static String getUserSearchMinAge() {
        // The age, height and price bounds are stored as strings, for example "18" and "40", so
        // callers parse them if they need numbers.
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_AGE_MIN, "18");
    }
    public static String getUserSearchMaxAge() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_AGE_MAX, "40");
    }
    public static String getUserSearchMinHeight() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_HEIGHT_MIN, "140");
    }
    public static String getUserSearchMaxHeight() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_HEIGHT_MAX, "200");
    }
    public static String getUserSearchMinPrice() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_PRICE_MIN, "0");
    }
    public static String getUserSearchMaxPrice() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_PRICE_MAX, "36");
    }
    /**
     * Defaults to "2", the same value saveUserSearXml writes when it gets no model.
     */
    public static String getUserIsSearch() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), CommonConstant.SEARCH_IS_SEARCH, "2");
    }

    /**
     * Defaults to false until saveUserFristPayLocation stores a value.
     */
    public static boolean getUserFristPayLocation() {
        return SharedPreferencesUtil.getBoolean(
                MMApplication.getAppContext(), ISFRIST_LOCATION_PAY, false);
    }

    public static void saveUserFristPayLocation(boolean firstPayLocation) {
        SharedPreferencesUtil.putBoolean(MMApplication.getAppContext(),
                ISFRIST_LOCATION_PAY, firstPayLocation);
    }

    /**
     * USER_PHONE is a different key from USER_ACCOUNT, so saveUserPhone and saveUserAccount keep
     * separate entries even for the same number.
     */
    public static void saveUserPhone(String phone) {
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                USER_PHONE,phone);
    }

    public static String getUserPhone() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), USER_PHONE, "");
    }

    /**
     * Stored as given, and read back as "" when absent.
     */
    public static void saveUserHeadIcon(String headIcon) {
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                USER_HEAD,headIcon);
    }

    public static String getUserHeadIcon() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), USER_HEAD, "");
    }

    public static void saveUserName(String userName) {
        SharedPreferencesUtil.putString(MMApplication.getAppContext(),
                USER_NAME,userName);
    }

    /**
     * Returns "" when no name has been saved, like the other string getters.
     */
    public static String getUserName() {
        return SharedPreferencesUtil.getString(
                MMApplication.getAppContext(), USER_NAME, "");
    }

}
