/*
 * Caches identity strings for the process in five static fields, plus a map of tokens keyed by key
 * type. Every method is static and synchronized on the class, so reads and writes never
 * interleave. Values arrive all at once from a b or c object, or one at a time through the
 * single-string setters. g() copies the five fields into a new c, and h() empties the map and
 * resets every field to "". The validity check takes its time window and the stored timestamp from
 * h, and falls back to one day.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.common.util.FloatUtils;

public final class i {
    private static String a = "";
    private static String b = "";
    private static String c = "";
    private static String d = "";
    private static String e = "";

    /** 记录不同keytype的Apdidtoken*/
    private static Map<String, String> f = new HashMap<>();

    public static synchronized void a() {
    }

    /**
     * 返回缓存中对应keytype的token
     * @param str keytype
     * @return 存在返回对应keytype的token，否则返回空字符串
     */
    public static synchronized String a(String str) {
        String str2 = "";
        String newKeyType= "apdidTokenCache"+ str ;
        if (f.containsKey(newKeyType)) {
            str2 = f.get(newKeyType);
        }
        // Returns "" both when the key is absent and when the stored token is blank, so callers
        // cannot tell the two apart.
        return app.common.util.FloatUtils.isNotBlank(str2) ? str2 : "";
    }

    /**
     * 设置apdid、clientkey、umidtoken
     * @param apdidInfo 对象
     */
    public static synchronized void a(b apdidInfo) {
        // A null argument leaves every field as it was. This overload never touches d or e, so
        // values from an earlier full update survive it.
        if (apdidInfo != null) {
            a = apdidInfo.a;
            b = apdidInfo.b;
            c = apdidInfo.c;
        }
    }

    /**
     * 设置apdid、clientkey、utdid、tid、umidtoken
     * @param apdidFullInfo 对象
     */
    public static synchronized void a(c apdidFullInfo) {
        if (apdidFullInfo != null) {
            a = apdidFullInfo.a;
            b = apdidFullInfo.b;
            d = apdidFullInfo.d;
            e = apdidFullInfo.e;
            c = apdidFullInfo.c;
        }
    }

    /**
     * 存储Token
     * @param keyType 不同的key
     * @param apdidToken token
     */
    public static synchronized void a(String keyType, String apdidToken) {
        String newKeyType= "apdidTokenCache"+ keyType ;
        if (f.containsKey(newKeyType)) {
            f.remove(newKeyType);
        }
        // Replaces any token already stored for the same key type, so each key type keeps one
        // token.
        f.put(newKeyType, apdidToken);
    }

    /**
     * 判断token是否仍在有效期内（默认有效期为一天）
     * @param keyType keytype
     * @return 在有效期内返回true
     */
    public static synchronized boolean a(Context context,String keyType) {
        // 86400000 ms is 24 × 60 × 60 × 1000, one day. It is used when h.a throws or returns a
        // negative value. A zero from h.a is kept, and then the check below is always false,
        // because an absolute difference is never below 0.
        long b2 = 86400000;
        try {
            b2 = h.a(context);
            if (b2 < 0) {
                b2 = 86400000;
            }
        } catch (Throwable th) {
        }
        try {
            // Math.abs lets a stored time in the future count as well. For example, a timestamp
            // 1000 ms ahead of now is inside a one-day window and returns true. Any error is
            // passed to com.alipay.apmobilesecuritysdk.c.a.a and the method returns false.
            if (Math.abs(System.currentTimeMillis() - h.h(context,keyType)) < b2) {
                return true;
            }
        } catch (Throwable th2) {
            com.alipay.apmobilesecuritysdk.c.a.a(th2);
        }
        return false;
    }

    public static synchronized String b() {
        return a;
    }
    public static synchronized void b (String str){
        a = str;
    }

    public static synchronized String c() {
        return b;
    }
    public static synchronized void c (String str){
        b = str;
    }

    public static synchronized String d() {
        return d;
    }
    public static synchronized void d (String str){
        c = str;
    }

    public static synchronized String e()
    {
        return e;
    }
    public static synchronized void e (String str){
        d = str;
    }

    public static synchronized String f() {
        return c;
    }
    public static synchronized void f (String str){
        e = str;
    }

    /**
     * 获取缓存快照
     * @return
     */
    public static synchronized c g(){
        // Builds the snapshot from the current fields in the order a, b, c, d, e. It runs under
        // the class lock, so a concurrent setter cannot leave it half updated.
        return new c(a,b,c,d,e);
    }

    /**
     * Clears the token map as well as all five fields, so afterwards a(String) returns "" for
     * every key type.
     */
    public static synchronized void h() {
        f.clear();
        a = "";
        b = "";
        d = "";
        e = "";
        c = "";
    }

}
