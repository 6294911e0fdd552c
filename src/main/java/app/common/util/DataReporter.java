/*
 * Static wrappers that send analytics events and page timing to TalkingDataSDK, using the
 * application context from GlobalMgr. The two plain event methods also write a debug log.
 */
package app.common.util;

import com.dl.guan.jz.mgr.GlobalMgr;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataReporter {

    @JvmStatic
    public static final void reportException(@NotNull String scene, @NotNull String message) {
        // The event name is "exception_" plus the scene, e.g. scene "db" gives "exception_db", and
        // the message is the only attribute.
        Map map = new HashMap();
        map.put("message", message);
        String eventName = new StringBuilder("exception_").append(scene).toString();
        TalkingDataSDK.onEvent(GlobalMgr.INSTANCE.getContext(), eventName, map);
    }

    /**
     * Pair with trackPageEnd under the same page name to mark one page visit.
     */
    @JvmStatic
    public static final void trackPageBegin(@Nullable String pageName) {
        TalkingDataSDK.onPageBegin(GlobalMgr.INSTANCE.getContext(), pageName);
    }

    @JvmStatic
    public static final void trackPageEnd(@Nullable String pageName) {
        TalkingDataSDK.onPageEnd(GlobalMgr.INSTANCE.getContext(), pageName);
    }

    @JvmStatic
    public static final void reportEvent(@NotNull String nad) {
        DevLog.logDebugWithTag("<<<-----DataReport----->>>", "nad : " + nad);
        TalkingDataSDK.onEvent(GlobalMgr.INSTANCE.getContext(), nad, null);
    }

    /**
     * Joins name and action with an underscore, e.g. "home" and "click" become "home_click"; no
     * attributes are sent.
     */
    @JvmStatic
    public static final void reportEventAction(@NotNull String nad, @NotNull String action) {
        DevLog.logDebugWithTag("<<<-----DataReport----->>>", "nad : " + nad + ",action : " + action);
        TalkingDataSDK.onEvent(GlobalMgr.INSTANCE.getContext(), new StringBuilder().append(nad).append("_").append(action).toString(), null);
    }


}
