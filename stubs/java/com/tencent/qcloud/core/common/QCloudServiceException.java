/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {
    private String requestId;
    private String errorCode;
    private String errorMessage;
    private String serviceName;
    private int statusCode;

    public QCloudServiceException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getMessage() {
        return getErrorMessage() + " (Service: " + getServiceName() + "; Status Code: " + getStatusCode()
                + "; Error Code: " + getErrorCode() + "; Request ID: " + getRequestId() + ")";
    }
}
