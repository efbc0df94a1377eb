/*
 * Holds the server base URLs, the port prefixes and the request paths the app sends. Most paths
 * begin with PORT, so a request factory that puts the host in front yields host:8080/...; the LBS
 * paths and the template path carry no port. The short upper-case codes are values to send, not
 * paths. Apart from QINIU_URLPREFIX_HEADER, each field is a compile-time constant, so Java copies
 * its value into the classes that read it, and those must be recompiled after an edit.
 */
package com.example.com.meimeng.core.network;

import com.example.com.meimeng.MMApplication;

public class NetConstant {

    /**
     * BASE_URL and ORL_URL hold the same host; RequestFactory puts ORL_URL before every path, so
     * ORL_URL is the one that decides where requests go.
     */
    public static final String BASE_URL = "http://interface.app.example";

    public static final String ORL_URL = "http://interface.app.example";

    private static final String ORL_SHOP_URL_BASE = "http://interface.app.example:8080/dist";


    /**
     * These H5 page addresses route after a #, and the ones ending in uid= expect the caller to
     * append the user id right after.
     */
    public static final String BASE_CARD_SHOP_URL = ORL_SHOP_URL_BASE+"/#/HOME?uid=";
    public static final String BASE_CARD_SHOP_WALLET_URL =  ORL_SHOP_URL_BASE+"/#/wallet?uid=";//充值跳转
    public static final String TEST_URL = "http://test.app.example";
    public static final String BASE_CARD_URL = "";
    /**
     * Starts with &, so it can only follow an address that already holds a query, such as one of
     * the uid= links once the id is added.
     */
    public static final String H5_RULE = "&iap=NO";

    public static final String BASE_USER_PROTOCAL_URL = ORL_SHOP_URL_BASE+"/#/mmProtocol";


    /**
     * Unlike the other fields, this is worked out when the class is first loaded, from
     * MMApplication.mQiniuUrlPrefix at that moment; a prefix set later is not picked up. It ends
     * in a slash so an image key can follow directly.
     */
    public static final String QINIU_URLPREFIX_HEADER = getDynamicUrl();

    private static String getDynamicUrl() {
        return "http://" + MMApplication.mQiniuUrlPrefix + "/";
    }

    public static final String QINIU_URLPREFIX_FOOTER = "";

    /**
     * Each port string keeps its leading colon so it can sit straight after a host with no
     * separator. Changing DEFAULT_PORT_FORMAL moves every PORT-based path at once, since every
     * named port below except FILE_PORT takes its value.
     */
    private static final String DEFAULT_PORT_FORMAL = ":8080";//正式服务器端口
    private static final String DEFAULT_PORT_TEST = ":8180";//测试服务器端口
    private static final String DEFAULT_PORT_FILE = ":1024";//文件服务器端口

    //首节点端口
    public static final String LOGIN_PORT = DEFAULT_PORT_FORMAL;

    public static final String COMMENT_PORT = DEFAULT_PORT_FORMAL;

    public static final String SHOP_PORT = DEFAULT_PORT_FORMAL;

    public static final String ALBUM_PORT = DEFAULT_PORT_FORMAL;

    public static final String AUTHOR_PORT = DEFAULT_PORT_FORMAL;

    public static final String PORT = DEFAULT_PORT_FORMAL;

    public static final String FILE_PORT = DEFAULT_PORT_FILE;

    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::LBS地理位置::::::::::::::::::::::::::::::::::::::::::
    private static final String LOCATION_BASE = "/lbs/user/";
    /**
     * The LBS paths carry no port, so once prefixed with the host they go to the scheme's default
     * port rather than :8080.
     */
    public static final String LOCATION_GET = LOCATION_BASE + "coordinate/get";
    public static final String  LOCATION_GET_SPEAKER = LOCATION_BASE+"get/speaker";//获取大喇叭可用数量
    public static final String  LOCATION_USE_SPEAKER = LOCATION_BASE+"use/speaker";//使用一个大喇叭

    public static final String LOCATION_PUT = LOCATION_BASE + "coordinate/put";
    public static final String LOCATION_PASS = LOCATION_BASE + "location/pass";//更新经纬度进行时间段过滤


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::登录进程模块::::::::::::::::::::::::::::::::::::::::::
    private static final String LOGIN_BASE = PORT + "/auth/customer/";
    /**
     * LOGIN_BASE already includes PORT, so LOGIN_LOGIN, for example, becomes
     * :8080/auth/customer/login/refresh, which RequestFactory then puts after the host.
     */
    public static final String LOGIN_REGISTER = LOGIN_BASE + "regist";
    public static final String LOGIN_SENDCODE = LOGIN_BASE + "sendAuthCode";
    public static final String LOGIN_SMS = LOGIN_BASE + "validSMS";

    public static final String LOGIN_INITINFO = LOGIN_BASE + "initInfo/commit";
    public static final String LOGIN_RESETPSW = LOGIN_BASE + "resetPasswd";//重置密码
    public static final String LOGIN_MODIFYPSW = LOGIN_BASE + "modifyPsw";//修改密码
    public static final String LOGIN_VALIDATE = LOGIN_BASE + "validate";//自动登录验证
    public static final String LOGIN_AUTOLOGIN = LOGIN_BASE + "autoLogin/validate";//自动登录
    public static final String LOGIN_LOGIN = LOGIN_BASE + "login/refresh";//登录
    public static final String LOGIN_LOGINOUT = LOGIN_BASE + "loginOut";//退出

    /**
     * These two are written out from PORT rather than from LOGIN_BASE, so they sit under /auth/
     * and not /auth/customer/.
     */
    public static final String LOGIN_AUTH_APPCHANNEL_PUT = PORT + "/auth/appChannel/put";
    public static final String LOGIN_AUTH_MOBILE_VALIDATE = PORT + "/auth/mobile/validate";


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::浏览权限模块::::::::::::::::::::::::::::::::::::::::::

    public static final String AUHTOR_MANAGER = PORT + "/authFunc/validate";

    //功能类别
    public static final String AUTHOR_LJLT = "LJLT";//验证是否支持连接聊天
    /**
     * Like AUTHOR_LJLT above, these are bare codes with no slash or port, so they are values to
     * send, not paths to join to the host.
     */
    public static final String AUTHOR_YGQZ = "YGQZ";//验证是否能约或下单
    public static final String AUTHOR_TJZX = "TJZX";//添加聊天使能
    public static final String AUTHOR_TJGWC = "TJGWC";//添加购物车


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::动态上报位置模块::::::::::::::::::::::::::::::::::::::::


    //访问路由
    public static final String CARD_HOT_INFO = PORT + "/index/list"; //动态

    public static final String CHAT_GETINVITE = PORT + "/chat/getInvite"; //动态-获取约

    public static final String CHAT_UPDATEINVITEREADSTATUS = PORT + "/chat/updateInviteReadStatus"; //修改约已读状态

    public static final String LOAD_PERSON_DETAIL = PORT + "/pre_data/info"; //获取用户详细信息

    //  访问路由结尾

    //::::::::::::::::::::::::::::::::::名片相册模块
    private static final String CARD_BASE = PORT + "/index/";
    /**
     * CHAT_BASE is public and ends with a slash, so the chat paths below, and any built from it
     * elsewhere, add only the action name.
     */
    public static final String CHAT_BASE = PORT + "/chat/";
    public static final String CHAT_VISIT = CHAT_BASE + "recentVist";//查询最近访问
    public static final String REMEBER_VISIT = CHAT_BASE + "addUserBrowse";//记录访问

    public static final String CHAT_NOTIFICATION_MESSAGE = CHAT_BASE + "getNotifiEachOther";
    public static final String GET_REPORT_LIST = CHAT_BASE + "getAccuseList";//获取是否在举报列表中
    //::::::::::消息中心
    private static final String USER_BASE = PORT + "/user/";
    public static final String NOTIFICATION_LIST = PORT + "/message/list";

    //::::::第三方聊天
    public static final String CHAT_ADD_SELECTION = CHAT_BASE + "addUserCollection";//添加收藏
    public static final String CHAT_REMOVE_SELECTION = CHAT_BASE + "removeUserCollection";//从收藏列表里移除一个
    public static final String CHAT_SELECTION = CHAT_BASE + "userCollectionList";//收藏列表
    public static final String CHAT_UNREADNUM = CHAT_BASE + "getUnreadNum";//未读数量

    public static final String CHAT_CHATATONCE = CHAT_BASE + "chatAtOnce";//打开立即聊


    //::::::::::::::::::::::::::用户中心::::::::::::::::::::::::::

    public static final String USER_CENTER_INFO_UPLOAD = PORT + "/user/info/update";//提交编辑信息

    //相册

    public static final String USER_CENTER_ALBUM_LIST = PORT + "/user/album/list";//获相册
    public static final String USER_CENTER_LANGUAGE_LIST = PORT + "/user/info/language/list";//获取语言
    public static final String USER_CENTER_OHTER_ABLUM_LIST = PORT + "/user/album/other/list";//查看其他人相册列表

    public static final String USER_CENTER_ALBUM_ADD_LIST = PORT + "/user/album/addbatch";//添加至相册列表
    public static final String USER_CENTER_ALBUM_ADD = PORT + "/user/album/add";//添加至相册--单张
    public static final String USER_CENTER_ALBUM_REMOVE = PORT + "/user/album/remove";//删除相片
    public static final String USER_CENTER_BANNER_ADD = PORT + "/user/album/banner/add";//设为封面，单张
    public static final String USER_CENTER_BANNER_CANCEL = PORT + "/user/album/banner/cancel";//取消为封面


    //version
    public static final String VERSION_CURRENTVERSION_GET = PORT + "/version/currentVersion/get";

    /**
     * Carries no PORT, so after the host prefix it resolves against the default port, like the LBS
     * paths.
     */
    public static final String USER_CENTER_TEMPLATE_GET = "/template/get"; //查询模板内容

    public static final String USER_CENTER_BASEDETAIL_GET = PORT + "/user/info/baseDetail/get";//获取用户其他信息（用于接单时）
    /**
     * Built from FILE_PORT, so it resolves to host:1024/file/upload, a different server port from
     * the :8080 API.
     */
    public static final String USER_CENTER_ALBUM_UPLOAD = FILE_PORT + "/file/upload";//上传至七牛
    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::用户草稿模块::::::::::::::::::::::::::::::::::::::::
    private static final String USER_PRE = PORT + "/pre_data/";

    /**
     * USER_SET has the same value as CHAT_BASE, so USER_SET_BLACK_PERSON below equals BLACK_USER;
     * both give :8080/chat/addUserBlack.
     */
    private static final String USER_SET = PORT + "/chat/";//用户设置

    public static final String  BLACK_USER = PORT + "/chat/addUserBlack";//拉黑
    public static final String  GET_INTEREST_DATA = PORT + "/pre_data/myInterest";//获取兴趣和爱好
    public static final String  ACCUSE_USER = PORT + "/chat/accuseUser";//举报这个人

    public static final String  INFO_MOBILE_BIND = PORT + "/pre_data/mobile/bind";//绑定手机
    public static final String  INFO_EDITOR_MYDATA = PORT + "/pre_data/myData";//获取编辑个人资料
    public static final String  INFO_NICKNAME_VALIDATE = PORT + "/pre_data/nickname/validate";//昵称校验
    public static final String  INFO_EDITOR_UPDATE = PORT + "/pre_data/update";//提交编辑个人数据


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::设置模块::::::::::::::::::::::::::::::::::::::::::::::
    public static final String USER_SET_DEVICE = USER_PRE + "device";//查看关联设备
    /**
     * USER_PRE already ends with a slash, so USER_SET_DEVICE above is :8080/pre_data/device, and
     * this one extends it with /update.
     */
    public static final String USER_SET_DEVICE_UPDATE = PORT + "/pre_data/device/update";//删除关联设备


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::定价模块::::::::::::::::::::::::::::::::::::::::::::::
    public static final String USER_SET_PRICE_SET = PORT + "/fixPrice/set";//设置定价
    public static final String USER_SET_PRICE_LIST = PORT + "/fixPrice/list";//查看定价列表
    /**
     * Sits in the pricing block but targets the chat blacklist path, pairing with
     * USER_SET_BLACK_PERSON below.
     */
    public static final String USER_SET_BLACK_PERSON_REMOVE = PORT + "/chat/removeUserBlack";//从黑名单中删除


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::黑名单模块::::::::::::::::::::::::::::::::::::::::::::::
    public static final String USER_SET_BLACK_PERSON = USER_SET + "addUserBlack";//拉黑一个人
    public static final String USER_SET_BLACK_LIST = USER_SET + "userBlackList";


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::订单模块::::::::::::::::::::::::::::::::::::::::::::::
    private static final String PAY_BASE = PORT + "/order/";
    /**
     * PAY_BASE ends with a slash, so these become :8080/order/create and :8080/order/paid.
     */
    public static final String PAY_ORDER_CREATE = PAY_BASE + "create";//创建订单
    public static final String PAY_ORDER_PAID = PAY_BASE + "paid";//改订单状态


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::商城模块::::::::::::::::::::::::::::::::::::::::::::::
    private static final String SHOP_BASE = PORT + "/cart/";
    /**
     * Shop actions use the /cart/ base on the API port, unlike the H5 shop pages above, which live
     * under their own server path.
     */
    public static final String SHOP_CARD = SHOP_BASE + "addIntoCart";//添加至购物车
    public static final String SHOP_CARD_SEARCH = SHOP_BASE + "getCartNum";//查询购物车数量

    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::身份模块::::::::::::::::::::::::::::::::::::::::::::::
    private static final String IDENTITY_BASE = PORT + "/identity/";
    /**
     * All four identity paths share IDENTITY_BASE; IDENTITY_UPDATE adds a second segment, giving
     * :8080/identity/payStatus/update.
     */
    public static final String IDENTITY_SHOP = IDENTITY_BASE + "item/get";//获取商品
    public static final String IDENTITY_GET = IDENTITY_BASE + "get";//获取身份信息
    public static final String IDENTITY_COMMIT = IDENTITY_BASE + "commit";//提交身份
    public static final String IDENTITY_UPDATE = IDENTITY_BASE + "payStatus/update";//更新身份状态


    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::个人资料获取::::::::::::::::::::::::::::::::::::::::::::::
    public static final String ADD_TAG = USER_PRE + "addTag";//标签数据提交
    public static final String UPDATE_TAG = USER_PRE + "updateTag";//标签数据更新
    public static final String CITY_DATA = USER_PRE + "cityAndJobs";//城市信息和职位获取

    //弹窗
    public static final String POP_WINDOW_NEW = USER_PRE + "popWindow/get";//获取新弹窗
    public static final String POP_WINDOW_EDITOR = USER_PRE + "edit/get";//早期弹窗api
    public static final String POP_WINDOW_RECORD = USER_PRE + "putUserAction";//早期弹窗api
    /**
     * From here on the values are plain keys with no slash, so they are sent as data and never
     * joined to a host.
     */
    public static final String POP_FIXLIST = "fixList" ;//定时弹窗
    public static final String POP_PREDATA = "preData";//获取的等级
    public static final String POP_FUNC_JSZJ = "JSZJ";//接受消息
    public static final String POP_FUNC_ZWDJ = "ZWDJ";//照片等级
    public static final String POP_FUNC_XRJX = "XRJX";

}
