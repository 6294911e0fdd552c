/*
 * Holds a JSON-mapped user record with a nested VIP record. Both have getters and setters, so the
 * record can be read, changed and written back. registerTime is kept as a string, while the VIP
 * open time is a long in milliseconds. Neither toString prints vipPwd.
 */
package com.sdk.globals.payment.bean;

/**
 * The logged-in user, kept as JSON in SharedStore (py_user_pro_F_E / py_user_l_i_o). The VIP part
 * is also kept on COS at /user/vip/&lt;userId&gt;.
 */
public class UserInfo {
    private String userId;
    private String registerTime;
    /**
     * Null for a user with no VIP record; check it before reading its fields.
     */
    private VipInfo vipInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public String toString() {
        return "UserInfo{userId='" + userId + "', registerTime='" + registerTime + "', vipInfo=" + vipInfo + "}";
    }

    /**
     * vipType: 0 none, 1 permanent, 2 year, 3 month. A non-permanent VIP lasts vipValidDays days
     * from vipOpenTime (ms). vipPwd is the account password.
     */
    public static class VipInfo {
        private int vipType;
        private long vipOpenTime;
        /**
         * Example: with vipValidDays 30 the VIP ends 30 × 86,400,000 = 2,592,000,000 ms after
         * vipOpenTime.
         */
        private int vipValidDays;
        private String vipPwd;

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public long getVipOpenTime() {
            return vipOpenTime;
        }

        public void setVipOpenTime(long vipOpenTime) {
            this.vipOpenTime = vipOpenTime;
        }

        public int getVipValidDays() {
            return vipValidDays;
        }

        public void setVipValidDays(int vipValidDays) {
            this.vipValidDays = vipValidDays;
        }

        public String getVipPwd() {
            return vipPwd;
        }

        public void setVipPwd(String vipPwd) {
            this.vipPwd = vipPwd;
        }

        @Override
        public String toString() {
            // vipPwd is left out, so logging a UserInfo does not print it.
            return "VipInfo{vipType=" + vipType + ", vipOpenTime=" + vipOpenTime + ", vipValidDays=" + vipValidDays + "}";
        }
    }
}
