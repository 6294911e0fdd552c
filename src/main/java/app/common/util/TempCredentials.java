package app.common.util;

/**
 * Credentials valid for keyTime ("start;end" in seconds), with the sign key derived for that span.
 */
public class TempCredentials implements LabelProvider {

    public final String secretId;
    public final String secretKey;
    public final String signKey;
    public final String keyTime;

    public TempCredentials(String secretId, String secretKey, String signKey, String keyTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.signKey = signKey;
        this.keyTime = keyTime;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getKeyTime() {
        return keyTime;
    }
}
