/*
 * Holds string key names for first-run and first-entry flags, login identity, device ID, chat
 * panel state, the pay list and a notification flag.
 */
package cn.com.calriro.diz.chat.config.config;

/**
 * 作用：通用常量
 *
 */

public class CommonConstant {
    /**
     * Each value is the literal key text, so it must stay exactly as written; changing one makes
     * every reader and writer of that key use the new text.
     */
    public static final String ISFIRST_RUN = "isfirst_run";                         //是首次进软件
    public static final String ISFRIST_LOCATION_PAY = "isfrist_location_pay";       //是否首次进入聊天
    public static final String USER_ID = "uid";                                     //用户登录ID
    public static final String USERTOKEN = "token";                                 //用户登录token
    public static final String USER_NAME = "userName";                              //用户登录userName
    public static final String DEVICE_ID = "device_id";                             //设备ID
    public static final String CHAT_INPUT_SHOW = "chat_input_show";                 //聊天输入面板是否显示
    public static final String CHAT_FLAG_SHOW= "chat_flag_show";                    //聊天内部表情、相册、功能
    public static final String CHAT_PAY_LIST= "chat_pay_list";                      //支付列表
    public static final String USER_PASSWORD = "user_password";                     //新建账号设置的密码
    public static final String USER_ACCOUNT = "user_account";                       //用户账号
    public static final String IS_ROMTION = "is_romtion";                           //是否需要打开通知栏获取推动状态

}
