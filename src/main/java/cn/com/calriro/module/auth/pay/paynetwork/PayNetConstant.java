/*
 * Address pieces for the payment API: PAY_BASE_URL joins the http scheme, the production host and
 * port 8080, and the request factory appends PAY_ORDER_SIGN to it, so signing goes to
 * /order/sign/get on that host.
 */
package cn.com.calriro.module.auth.pay.paynetwork;

public class PayNetConstant {


    /**
     * port
     */
    public static final String PORT = ":8080";
    /**
     * 测试端口
     */
    public static final String TEST_PROT = ":8180";
    /**
     * 生产环境
     */
    public static final String ORL_URL = "prod.example";
    /**
     * 测试环境
     */
    public static final String TEST_URL = "staging.example";

    /**
     * 请求的基本URL
     */
    //生产正式
    public static final String PAY_BASE_URL = "http://" + ORL_URL + PORT;
    /**
     * 生成支付的订单（签名）
     */
    public static final String PAY_ORDER_SIGN = "/order" + "/sign/get";

    private static final String PAY_BASE = "/order/";

}
