package com.sdk.globals.payment.bean;

import java.util.ArrayList;

/**
 * Lines for the "recently opened VIP" ticker on the pay page.
 */
public class RecentUserOpenVipConfig {
    private ArrayList<String> list;

    public ArrayList<String> getList() {
        return list;
    }
}
