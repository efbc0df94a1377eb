package cn.com.calriro.diz.chat.core.network;

/**
 * 作用：网络常量
 */

public class NetConstant {
    /* 聊天*/
    private static final String BASE_CHAT_SET = "http://api.example:8080/chat/";

    //黑名单设置
    public static final String CHAT_SET_BLACK_LIST = BASE_CHAT_SET + "addUserBlack";           //添加到黑名单

    //移除黑名单设置
    public static final String CHAT_SET_BLACK_LIST_REMOVE = BASE_CHAT_SET + "removeUserBlack";  //从黑名单移除

    //举报用户
    public static final String CHAT_SET_REPORT_LIST = BASE_CHAT_SET + "accuseUser";  //举报用户


    //聊天邀请
    private static final String CHAT_INIVATION = BASE_CHAT_SET  ;
    //聊天邀请,支付type
    public  static final String CHAT_NEW_INIVATION_PAY  = CHAT_INIVATION +"getUserItem";
    //聊天邀请,接受
    public  static final String CHAT_INIVATION_ACCEPT   = CHAT_INIVATION +"accept";
    //聊天邀请,拒绝
    public  static final String CHAT_INIVATION_REJECT   = CHAT_INIVATION +"reject";
    //聊天邀请,交友权自动
    public  static final String CHAT_INIVATION_FRIEND   = CHAT_INIVATION +"sendFriendInvite";

    /*支付相关*/
    private static final String CHAT_PAY            = "http://api.example:8080/order/"  ;
    //支付渠道获取
    public  static final String CHAT_PAY_CHANEL     = CHAT_PAY + "sign/get";
    //订单号获取
    public  static final String CHAT_PAY_CREATE     = CHAT_PAY + "create";
    //订单号支付
    public  static final String CHAT_PAY_PAID       = CHAT_PAY + "paid";

    /*钱包地址*/
    public static final String BASE_WALLTE = "http://api.example:8080/wallet/";
    //首页充值
    public static final String WALLET_MYBALANCE = BASE_WALLTE + "myBalance";

    //公共地址
    public static final String ORL_URL = "api.example";

    /**
     * Like ORL_URL, a bare host with no scheme or port, so a caller must add both to use it.
     */
    public static final String TEST_URL = "test.example";
    //注册地址:
    public static final String BASE_URL = "";

    //支付地址:
    public static final String ORDER_URL = "http://api.example:8080";

    //名片地址
    public static final String BASE_CARD_URL = "";

    //其他地址
    public static final String OTHER_URL = "http://api.example:8080";

    public static final String AUTHOR_YGQZ = "YGQZ";
    public static final String AUTHOR_TJGWC = "TJGWC";
    public static final String AUTHOR_LJLT= "LJLT";

    /*端口*/

    private static final String DEFAULT_PORT_TEST =":8180";
    /**
     * These port strings are not used to build any URL above; those URLs write ":8080" literally,
     * so changing these constants leaves the addresses as they are.
     */
    private static final String DEFAULT_PORT_FORMAL =":8080";
}
