/*
 * Builds credentials from a fixed secret id and key. getCredentials forms a key-time window
 * "start;end" in epoch seconds, signs it with HMAC-SHA1 using secretKey through sign, and wraps
 * the id, key, signature and window in TempCredentials.
 */
package app.common.util;

import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * @className: TempCredentialProvider
 * @packageName: app.common.util
 */
public class TempCredentialProvider extends BaseCredentialProvider {

    // 固定的密钥
    public String secretId;
    public String secretKey;
    // 临时秘钥的有效时间，单位是秒
    public long durationSeconds;

    @Deprecated
    public TempCredentialProvider(String secretId, String secretKey, long durationSeconds) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.durationSeconds = durationSeconds;
    }

    public final String sign(String key, String data) {
        // hmacSha1 takes the data first and the key second; when it returns null, sign returns
        // null as well.
        byte[] byteKey = DigestUtils.hmacSha1(data, key);
        String signKey = null;
        if (null != byteKey) {
            signKey = new String(DigestUtils.toHexLower(byteKey));
        }

        return signKey;
    }

    @Override
    public LabelProvider getCredentials() throws QCloudClientException {

        //首先需要计算临时密钥用于签名的临时 SecretKey。
        long nowSecond = Clock.nowSeconds();
        // With nowSecond 1000 and durationSeconds 600, keyTime is "1000;1600".
        String keyTime = (nowSecond + ";" + (nowSecond + durationSeconds));
        String signKey = sign(secretKey, keyTime);

        return new TempCredentials(secretId, secretKey, signKey, keyTime);
    }
}
