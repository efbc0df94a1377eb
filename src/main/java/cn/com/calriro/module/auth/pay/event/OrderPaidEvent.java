package cn.com.calriro.module.auth.pay.event;

/**
 * 订单支付成功后，发送的event
 */
public class OrderPaidEvent extends YQBaseEvent {

}
