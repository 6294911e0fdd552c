/*
 * Wraps a user's order list and a nested order record that a multi-type list adapter can show.
 * addOrder creates the list on first use, so a bean that came without a list can still take
 * orders. getList returns null until setList or addOrder has run.
 */
package com.sdk.globals.payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's paid orders, kept on COS at /user/order_history/&lt;userId&gt;.
 */
public class HistoryOrderListBean {
    /**
     * Null until setList or the first addOrder, so callers of getList must allow null.
     */
    private List<HistoryOrderDetailBean> list;

    public List<HistoryOrderDetailBean> getList() {
        return list;
    }

    public void setList(List<HistoryOrderDetailBean> list) {
        this.list = list;
    }

    /**
     * Appends at the end with no duplicate check, so the same orderId added twice is kept twice.
     */
    public void addOrder(HistoryOrderDetailBean order) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(order);
    }

    /**
     * vipType as in UserInfo.VipInfo; payWay 1 WeChat, 2 Alipay; payTime in ms; amounts in yuan.
     */
    public static class HistoryOrderDetailBean implements MultiItemEntity {
        private int vipType;
        private long payTime;
        private int payWay;
        private float couponsValue;
        private String orderId;
        private float payMoney;

        public HistoryOrderDetailBean(int vipType, long payTime, int payWay, float couponsValue, String orderId, float payMoney) {
            this.vipType = vipType;
            this.payTime = payTime;
            this.payWay = payWay;
            this.couponsValue = couponsValue;
            this.orderId = orderId;
            this.payMoney = payMoney;
        }

        public int getVipType() {
            return vipType;
        }

        public long getPayTime() {
            return payTime;
        }

        public int getPayWay() {
            return payWay;
        }

        public float getCouponsValue() {
            return couponsValue;
        }

        public String getOrderId() {
            return orderId;
        }

        public float getPayMoney() {
            return payMoney;
        }

        @Override
        public int getItemType() {
            // Every record reports item type 1, so a multi-type adapter shows all of them with one
            // layout.
            return 1;
        }
    }
}
