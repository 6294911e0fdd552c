/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public static final String HTTP_PROTOCOL = "http";
    public static final String HTTPS_PROTOCOL = "https";

    private final String protocol;
    private final String region;

    public CosXmlServiceConfig(Builder builder) {
        this.protocol = builder.protocol;
        this.region = builder.region;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRegion() {
        return region;
    }

    /** The bucket name as the SDK sends it (no appid is configured here, so unchanged). */
    public String getBucket(String bucket) {
        return bucket;
    }

    /** <bucket>.cos.<region>.myqcloud.com, region falling back to the configured one. */
    public String getRequestHost(String region, String bucket, boolean accelerate) {
        String r = region == null || region.isEmpty() ? this.region : region;
        return getBucket(bucket) + (accelerate ? ".cos.accelerate" : ".cos." + r) + ".myqcloud.com";
    }

    public static final class Builder {
        private String protocol = HTTPS_PROTOCOL;
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            this.protocol = isHttps ? HTTPS_PROTOCOL : HTTP_PROTOCOL;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
