package com.sdk.globals.payment.bean;

/**
 * The guide page part of the server config. It is only carried from the server config into
 * PaymentConfig and its cache; nothing reads its content.
 */
public class GuideConfig {
}
