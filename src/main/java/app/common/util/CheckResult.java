/*
 * Holds one payment's amount, time, source, order number and tag, and derives an MD5 checksum from
 * the amount and source, plus the sign time once one is set. Unset times are -1 and an unset
 * amount is a fixed sentinel. Calling setPayTime before computeChecksum changes the hash, because
 * it also sets signTime.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public class CheckResult {

    /**
     * The value -123456111.0 means the amount was never set, and hasPayMoney compares against it
     * exactly.
     */
    public double payMoney = -123456111.0d;
    public long payTime = -1;
    public String payFrom = null;
    public String orderNo;
    public  long signTime = -1;
    public  String checksum;
    public  String tag;

    /**
     * 生成checksum
     */
    public String computeChecksum() {
        // The double is concatenated with the strings, so amount 12.5 and source "x" hash "12.5x",
        // or "12.5x1000" with sign time 1000; a null source adds the text "null".
        if (signTime==-1){
            checksum = Md5Utils.md5Hex(payMoney + payFrom);
        }else {
            checksum = Md5Utils.md5Hex(payMoney + payFrom + signTime);
        }
        return checksum;
    }

    /**
     * @param orderNo 订单id
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override public String toString() {
        return "CheckResult{"
                + "payMoney="
                + payMoney
                + ", payTime="
                + payTime
                + ", payFrom='"
                + payFrom
                + '\''
                + ", tag='"
                + tag
                + '\''
                + '}';
    }

    public void setPayTime(long payTime) {
        this.signTime = payTime;
        this.payTime = payTime;
    }

    @NotNull public boolean hasPayMoney() {
        return payMoney != -123456111.0d;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public long getPayTime() {
        // Fills in the current time on first read, but signTime stays -1, so the checksum is
        // unaffected.
        if (payTime == -1) {
            payTime = System.currentTimeMillis();
        }
        return payTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setPayFrom(String payFrom) {
        this.payFrom = payFrom;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

}
