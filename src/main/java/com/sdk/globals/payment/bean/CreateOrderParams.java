/*
 * Immutable holder of nine string fields for one order, set once in the constructor and read only
 * through getters. Nothing here checks or converts a value, so totalAmount and payWay must already
 * be in the form the caller sends.
 */
package com.sdk.globals.payment.bean;

/**
 * Fields of a new order, sent by OrderApi.createOrder.
 */
public class CreateOrderParams {
    private final String userId;
    private final String totalAmount;
    private final String remark;
    private final String orderNo;
    private final String appId;
    private final String productId;
    private final String productName;
    private final String packageName;
    // "wechat" or "alipay"
    private final String payWay;

    /**
     * All nine parameters are Strings, so swapping two of them still compiles; keep the order
     * userId, totalAmount, remark, orderNo, appId, productId, productName, packageName, payWay.
     */
    public CreateOrderParams(String userId, String totalAmount, String remark, String orderNo, String appId,
                             String productId, String productName, String packageName, String payWay) {
        this.userId = userId;
        this.totalAmount = totalAmount;
        this.remark = remark;
        this.orderNo = orderNo;
        this.appId = appId;
        this.productId = productId;
        this.productName = productName;
        this.packageName = packageName;
        this.payWay = payWay;
    }

    public String getUserId() {
        return userId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayWay() {
        return payWay;
    }
}
