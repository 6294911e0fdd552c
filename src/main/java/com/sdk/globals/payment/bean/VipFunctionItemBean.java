package com.sdk.globals.payment.bean;

import com.dl.guan.jz.bean.BaseItemBean;

/**
 * A VIP function tile: a name with a remote icon, or a local icon when there is no URL or it fails.
 */
public class VipFunctionItemBean extends BaseItemBean {
    private String name;
    private String imageUrl;
    private int iconResourceId;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
