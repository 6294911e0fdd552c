/*
 * Holds a temporary credential with a validity window. It builds a label from the normalized start
 * and end times and signs that label, using the payload as key, to produce a hex description.
 */
package app.common.util;

public class SessionToken implements LabelProvider, QCloudResponse{

    public String userId;
    public String accessToken;
    public String payload;
    public long startTime;
    public long expireTime;

    @Override
    public  boolean isEnabled(){
        long current = ClockUtils.currentSeconds();
        // A 60-second margin applies before expiry: with start 1000 and expiry 2000, time 1950 is
        // not enabled because 1950 is not less than 1940.
        return current > startTime && current < expireTime - 60;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getLabelText() {
        return DigestUtils.normalizeSeconds(startTime) + ";" + DigestUtils.normalizeSeconds(expireTime);
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getDescription() {
        // The payload goes in as the secretKey argument and the time label as the signed text.
        return encode(payload, getLabelText());
    }

    public final String encode(String secretKey, String json) {
        byte[] mac = DigestUtils.hmacSha1(json, secretKey);
        // Gives null when the digest step returns null; otherwise gives the lowercase hex of the
        // digest bytes.
        return mac == null ? null : new String(DigestUtils.toHexLower(mac));
    }


}
