/*
 * Response fields with a derived status. Success with a non-blank appKey gives 1, a failure
 * labelled APPKEY_ERROR gives 3, and anything else gives 2. getCode maps null to "0".
 */
package app.common.util;

public class ScoreResponse extends BaseResponse {

    public String desc;
    public String info;
    public String msg;
    public String code;
    public String appKey;
    public String enabledFlag;
    public String token;
    public String remark = "";

    public String extra;

    public int getStatusCode() {
        if (success) {
            if (FloatUtils.isBlank(appKey)) {
                return 2;
            }
            return 1;
        }
        if ("APPKEY_ERROR".equals(label)) {
            return 3;
        }
        return 2;
    }

    public String getCode() {
        return code == null ? "0" : code;
    }

    /**
     * 是否可用
     */
    public boolean isEnabled() {
        // True only when enabledFlag is exactly "1". Null is false.
        return "1".equals(enabledFlag);
    }

}
