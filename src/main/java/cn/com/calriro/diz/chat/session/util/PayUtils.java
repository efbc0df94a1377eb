/*
 * Builds payment order objects. getTestOrderList makes a one-entry sub-order list from a price,
 * SKU id and count. getOrderBean totals such a list into an order bean and stamps it with the
 * stored user id.
 */
package cn.com.calriro.diz.chat.session.util;

import android.content.Context;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import java.util.ArrayList;
import java.util.List;

public class PayUtils {

    public static List<UserOrderModel.OrderBean.OrderSubListBean> getTestOrderList(double money,String skuid,int count) {
        List<UserOrderModel.OrderBean.OrderSubListBean> orderList = new ArrayList<>();
        // The loop body runs once, so the returned list always holds exactly one entry.
        for(int i = 0;i<1;i++){
            UserOrderModel.OrderBean.OrderSubListBean orderBean = new UserOrderModel.OrderBean.OrderSubListBean();
            // Integer.valueOf throws NumberFormatException for a null or non-numeric skuid.
            orderBean.setSkuId(Integer.valueOf(skuid));
            orderBean.setCount(count);
            orderBean.setAmount(money);
            orderList.add(orderBean);
        }
        return orderList;
    }

    public static UserOrderModel.OrderBean getOrderBean(Context context,
                                                        List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList) {
        UserOrderModel.OrderBean orderBean = new UserOrderModel.OrderBean();
        // A null list returns a new OrderBean on which none of the setters below were called; an
        // empty list gives a total of 0.
        if (mSubListBeanList != null) {
            double realPayMoney = 0;
            for (int i = 0; i < mSubListBeanList.size(); i++) {
                double amount = mSubListBeanList.get(i).getAmount();
                // The total is the sum of count times amount. For example, count 2 at 5.0 plus
                // count 1 at 3.0 gives 13.0, stored as both all-money and real-pay money.
                realPayMoney += ((double) mSubListBeanList.get(i).getCount()) * amount;
            }
            orderBean.setAllMoney(realPayMoney);
            orderBean.setRealPayMoney(realPayMoney);
            orderBean.setUid(SharedPreferencesUtil.getUserId(context));
            orderBean.setOrderSubList(mSubListBeanList);
        }
        return orderBean;
    }
}
