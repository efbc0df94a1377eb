/*
 * Holds route path strings, each built by adding a fixed suffix to its module's base prefix, so
 * changing a base changes every path under it. Home and Shop declare no paths.
 */
package cn.com.calriro.diz.chat.config.config;

/**
 * 作用：路由常量
 *
 */

public class ARouterConstant {


    /*用户模块*/
    public static final String USER_BASE = "/user/" ;
    public class User{
        /**
         * Constants in User are built from this copy of the prefix, not from the outer USER_BASE.
         */
        public static final String USER_BASE            = "/user/" ;
        public static final String      USER_CARD            = USER_BASE + "card" ;              //用户卡片
        /**
         * Evaluates to "/user/card/info/", ending in a slash.
         */
        public static final String      USER_CARD_INFO       = USER_BASE + "card/info" + "/" ;   //用户信息卡片
        public static final String      USER_PAY             = USER_BASE + "/pay" ;         //支付
        public static final String      USER_NICK            = USER_BASE + "/nick" ;        //昵称修改
        public static final String      USER_SEX             = USER_BASE + "/sex" ;         //性别修改
        public static final String      USER_HEAD            = USER_BASE + "/head" ;        //头像修改

    }

    /*消息模块*/
    public static final String MESSAGE_BASE = "/message/";
    /*首页*/
    public class Home{


    }
    /*商城*/
    public class Shop{


    }


}
