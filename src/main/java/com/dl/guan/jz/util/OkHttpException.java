/*
 * Checked exception that carries a numeric error code and an error payload of any type, and can
 * render that payload as text.
 */
package com.dl.guan.jz.util;

public class OkHttpException extends Exception{
    public int errorCode;
    public Object errorMsg;

    public OkHttpException(int errorCode, Object errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * A null payload gives an empty string instead of the text "null"; any other payload gives its
     * toString().
     */
    public String getErrorMsgText(){
        return (errorMsg==null)?"":errorMsg.toString();
    }
    @Override
    public String toString() {
        return "OkHttpException{" +
                "errorCode=" + errorCode +
                ", errorMsg=" + errorMsg +
                '}';
    }
}
