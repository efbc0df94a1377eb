package cn.com.calriro.module.auth.pay.model;

import java.util.List;

/**
 * 创建订单的参数, sent as JSON: {"order":{allMoney, realPayMoney, uid, orderSubList:[...]}}
 */
public class UserOrderModel {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean {
        private double allMoney;
        private double realPayMoney;
        private String uid;
        private List<OrderSubListBean> orderSubList;

        public double getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(double allMoney) {
            this.allMoney = allMoney;
        }

        public double getRealPayMoney() {
            return realPayMoney;
        }

        public void setRealPayMoney(double realPayMoney) {
            this.realPayMoney = realPayMoney;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public List<OrderSubListBean> getOrderSubList() {
            return orderSubList;
        }

        public void setOrderSubList(List<OrderSubListBean> orderSubList) {
            this.orderSubList = orderSubList;
        }

        /**
         * One line: the sku, how many, and the unit price.
         */
        public static class OrderSubListBean {
            private int skuId;
            private int count;
            private double amount;

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
