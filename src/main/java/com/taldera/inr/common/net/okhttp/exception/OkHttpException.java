/*
 * Checked exception for network errors that stores an error code and an untyped error payload,
 * with accessors for the code and for the payload as text.
 */
package com.taldera.inr.common.net.okhttp.exception;

public class OkHttpException extends Exception {

    public int errorCode;
    public Object errorMsg;

    public OkHttpException(int errorCode, Object errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "OkHttpException{" +
                "errorCode=" + errorCode +
                ", errorMsg=" + errorMsg +
                '}';
    }

    /**
     * Returns an empty string when the payload is null, otherwise its toString().
     */
    public String getErrorMsgText() {
        return (errorMsg==null)?"":errorMsg.toString();
    }
}
