package cn.com.calriro.diz.chat.contact.constant;

/**
 * 作用：通用常量
 *
 */

public class UserConstant {

    /** 昵称类型*/
    public static final int KEY_NICKNAME = 1;
    /** 性别类型*/
    public static final int KEY_GENDER   = 2;
    /** 生日类型*/
    public static final int KEY_BIRTH    = 3;
    /** 电话号码类型*/
    public static final int KEY_PHONE    = 4;
    /** 邮箱类型*/
    public static final int KEY_EMAIL    = 5;
    /** 签名类型*/
    public static final int KEY_SIGNATURE= 6;
    /** 备注类型*/
    public static final int KEY_ALIAS    = 7;
}
