/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(Throwable cause) {
        super(cause);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
