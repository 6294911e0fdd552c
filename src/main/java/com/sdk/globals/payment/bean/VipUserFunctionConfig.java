package com.sdk.globals.payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The VIP privileges listed on the pay page; each text may hold simple HTML.
 */
public class VipUserFunctionConfig {
    private List<VipFunctionDetailBean> list;

    public List<VipFunctionDetailBean> getList() {
        return list;
    }

    public static class VipFunctionDetailBean implements MultiItemEntity {
        private String text;

        public String getText() {
            return text;
        }

        /**
         * Every row uses the one layout registered for type 1.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
