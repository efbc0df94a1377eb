/*
 * Route path strings, grouped by area in nested classes, used as navigation targets between
 * screens. Each path is a base prefix such as "/login/" joined with a suffix at compile time, so
 * the stored value is simply the two strings concatenated, for example LOGIN_GUIDE is
 * "/login/guide". A route is matched by its full text, so the resulting string matters, not the
 * constant's name.
 */
package com.example.com.meimeng.config;

public class ARouterConstant {

    public static final String LOGIN_BASE = "/login/";
    //引导页面
    public static final String LOGIN_GUIDE = LOGIN_BASE + "guide";
    //注册
    public static final String LOGIN_REGIST = LOGIN_BASE + "regist";
    //微信注册
    public static final String LOGIN_REGIST_WX = LOGIN_BASE + "wx/regist";

    //密码设置界面
    public static final String LOGIN_PASSWORD_SETTING = LOGIN_BASE + "pswSetting";

    /**
     * Inside User, the nested USER_BASE shadows this one. Both hold "/user/".
     */
    public static final String USER_BASE = "/user/";

    /**
     * Home, User and Shop are inner classes, but constant String fields are allowed in them, and
     * callers read them as ARouterConstant.Home.HOME_SEARCH and so on.
     */
    public class Home {
        public static final String HOME_BASE = "/home/";
        //搜索页面
        public static final String HOME_SEARCH = HOME_BASE + "search";
        // 最近来访界面
        public static final String HOME_RECENT_VISIT = HOME_BASE  + "recent/visit";
        //精选页面
        public static final String HOME_SELECTION_FRIEND = HOME_BASE  + "selection/friend";
        //系统消息
        public static final String HOME_SYSTEM_MESSAGE = HOME_BASE + "system/message";
        //消息栏
        public static final String HOME_NOTIFICATION_MESSAGE = HOME_BASE + "notification/message";
        //拦截
        public static final String HOME_INTERCEPT_GUIDE = HOME_BASE + "/intercept/guide";
    }

    public class User {
        public static final String USER_BASE = "/user/";
        /**
         * The suffix also starts with a slash, so USER_HEAD is "/user//head". The same holds for
         * USER_SEX, USER_NICK and USER_PAY, and for HOME_INTERCEPT_GUIDE, which is
         * "/home//intercept/guide".
         */
        public static final String USER_HEAD = USER_BASE + "/head";//注册设置头像
        public static final String USER_SEX = USER_BASE + "/sex";//注册设置性别
        public static final String USER_NICK = USER_BASE + "/nick";//注册设置昵称
        public static final String USER_PAY = USER_BASE + "/pay";//注册设置微信与pay
        public static final String USER_PHOTO_WALL_MORE = USER_BASE + "photo/wall"; //更多照片之间跳转的
        public static final String USER_CARD = USER_BASE + "card";
        public static final String USER_CARD_EDITOR = USER_BASE + "card/editor"; //编辑个人资料

        public static final String USER_CARD_EDITOR_SPROTS = USER_BASE + "card/sprots";
        public static final String USER_CARD_EDITOR_HEIGHT = USER_BASE + "card/height";
        public static final String USER_CARD_EDITOR_WEIGHT = USER_BASE + "card/weight";
        public static final String USER_CARD_EDITOR_TOUR = USER_BASE + "card/tour";
        public static final String USER_CARD_EDITOR_PRO = USER_BASE + "card/pro";
        public static final String USER_CARD_EDITOR_MUSIC = USER_BASE + "card/music";
        /**
         * The suffix keeps its trailing space, so the value is "/user/card/food " and must be
         * matched with the space included.
         */
        public static final String USER_CARD_EDITOR_FOOD = USER_BASE + "card/food ";
        public static final String USER_CARD_EDITOR_MOVICE = USER_BASE + "card/movice";
        public static final String USER_CARD_EDITOR_MARRIGE = USER_BASE + "card/marrige";
        public static final String USER_CARD_EDITOR_LOCATION = USER_BASE + "card/location";
        public static final String USER_CARD_EDITOR_INCOMING = USER_BASE + "card/incoming";

        //用户个人信息
        public static final String USER_CARD_INFO = USER_BASE + "card/info/";
        /**
         * USER_CARD_INFO above ends with a slash, while this one extends it without one, giving
         * "/user/card/info/set".
         */
        public static final String USER_CARD_INFO_SET = USER_BASE + "card/info/set";
        //个人设置
        public static final String USER_CARD_SETTING = USER_BASE + "card/setting";
        public static final String USER_CARD_SETTING_PROTOCAL = USER_BASE + "card/setting/protocal";
        /**
         * Gives "/user/set/price", outside the card/ subtree that most User paths share.
         */
        public static final String USER_SET_PRICE = USER_BASE + "set/price";//用户收费设置
        public static final String USER_SET_BLACK = USER_BASE + "black/list"; //黑名单设置

        //修改密码，通过手机号验证
        public static final String USER_RESET_PWD = USER_BASE + "reset/pwd";
        //第三方登录修改密码
        public static final String USER_PWD_RESET = USER_BASE + "pwd/reset";
    }

    public class Shop {
        /**
         * The Shop prefix has the same text as Home's, so SHOP_ORDER is "/home/order" and
         * SHOP_RESULT is "/home/pay/result", which sit in the home group.
         */
        public static final String SHOP_BASE = "/home/";
        //用户充值订单页面
        public static final String SHOP_ORDER = SHOP_BASE + "order";
        //充值结果
        public static final String SHOP_RESULT = SHOP_BASE + "pay/result";
    }

    /**
     * MESSAGE_BASE and WEB_VIEW are bare prefixes, and no path in this class is built from them.
     */
    public static final String MESSAGE_BASE = "/message/";

    public static final String WEB_VIEW = "/webview/";

}
