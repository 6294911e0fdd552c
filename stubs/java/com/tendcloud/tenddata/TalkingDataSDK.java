// Stand-in for the TalkingData SDK (com.tendcloud.tenddata), written for this build.
package com.tendcloud.tenddata;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics SDK's entry points. Nothing leaves the device: each call is kept in an in-memory
 * log (the newest MAX_RECORDS) and written to logcat under the tag "TalkingData" unless verbose
 * logging was switched off. Page durations are measured from onPageBegin to onPageEnd.
 */
public final class TalkingDataSDK {
    private static final String TAG = "TalkingData";
    private static final int MAX_RECORDS = 500;

    private static TalkingDataSDKConfig config = new TalkingDataSDKConfig();
    private static boolean verboseLog = true;
    private static String appId;
    private static String channelId;
    private static boolean started;
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static final List<String> records = new ArrayList<>();

    private TalkingDataSDK() {
    }

    public static synchronized void setConfig(TalkingDataSDKConfig newConfig) {
        if (newConfig != null) config = newConfig;
        record("setConfig " + config);
    }

    /** Stops the per-call logcat lines; calls are still recorded. */
    public static synchronized void setVerboseLogDisable() {
        verboseLog = false;
    }

    public static synchronized void initSDK(Context context, String appId, String channelId, String custom) {
        TalkingDataSDK.appId = appId;
        TalkingDataSDK.channelId = channelId;
        record("initSDK appId=" + appId + " channel=" + channelId + " custom=" + custom);
    }

    /** Starts the session (the SDK sends nothing until this is called). */
    public static synchronized void startA(Context context) {
        started = true;
        record("startA appId=" + appId + " channel=" + channelId);
    }

    public static synchronized void onEvent(Context context, String eventId, Map<String, Object> params) {
        Map<String, Object> copy = params == null ? Collections.emptyMap() : new LinkedHashMap<>(params);
        record("onEvent " + eventId + " " + copy + (started ? "" : " (before startA)"));
    }

    public static synchronized void onPageBegin(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
        record("onPageBegin " + pageName);
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        Long begin = pageStarts.remove(pageName);
        String duration = begin == null ? "no matching onPageBegin" : (SystemClock.elapsedRealtime() - begin) + " ms";
        record("onPageEnd " + pageName + " (" + duration + ")");
    }

    /** The calls recorded so far, oldest first (for tests and debugging). */
    public static synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }

    private static void record(String line) {
        if (records.size() == MAX_RECORDS) records.remove(0);
        records.add(line);
        if (verboseLog) Log.d(TAG, line);
    }
}
