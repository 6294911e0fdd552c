/*
 * Tracks floating windows in one static ConcurrentHashMap keyed by tag, with a null tag standing
 * for "default". createFloat refuses a tag that is already registered and reports the refusal
 * through the config's callbacks and a debug log. Otherwise it builds a FloatWindowEntry and
 * registers it only after the entry's creation callback reports success. Lookup, removal,
 * visibility and toggling all resolve the tag the same way and return null when no window is
 * registered under it.
 */
package app.common.util;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatManager {
    @NotNull
    public static final FloatManager instance = new FloatManager();
    @NotNull
    public static final ConcurrentHashMap<String, FloatWindowEntry> floatViews;

    /**
     * Fills in omitted arguments from a bit mask. Bit 2 means tag was omitted and becomes null.
     * Bit 4 means isAnim was omitted and is taken from the registered window's config, or set to
     * true when no window or config exists. For mask 6 with a "default" window whose anim flag is
     * false, the call becomes setVisibility(isShow, null, false). Bit 1 and the last argument are
     * ignored.
     */
    public static Unit setVisibilityWithDefaults(FloatManager manager, boolean isShow, String tag, boolean isAnim, int mask, Object unused) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        if ((mask & 4) != 0) {
            FloatWindowEntry floatWindow = floatViews.get(manager.tagOrDefault(tag));
            FloatConfig floatConfig = floatWindow != null ? floatWindow.getConfig() : null;
            isAnim = floatConfig != null ? floatConfig.isAnimFlag() : true;
        }
        return manager.setVisibility(isShow, tag, isAnim);
    }

    /**
     * Writes the normalised tag back into config before checking, so a null tag is stored as
     * "default". createFloat relies on this when it later registers the window under
     * config.getFloatTag().
     */
    public final boolean containsTag(FloatConfig config) {
        String tag = config.getFloatTag();
        config.setFloatTag(tagOrDefault(tag));
        ConcurrentHashMap<String, FloatWindowEntry> concurrentHashMap = floatViews;
        String tag2 = config.getFloatTag();
        return concurrentHashMap.containsKey(tag2);
    }

    public final String tagOrDefault(String tag) {
        return tag == null ? "default" : tag;
    }

    public final void createFloat(@NotNull Context context, @NotNull FloatConfig config) {
        if (containsTag(config)) {
            ViewTouchCallback callback = config.getCallbacks();
            if (callback != null) {
                callback.onCreateResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
            }
            FloatListenerHolder holder = config.getFloatCallbacks();
            if (holder != null) {
                FloatListenerHolder.FloatListeners listeners = holder.getListeners();
                if (listeners != null) {
                    // the listener accessors are stubs that always throw
                    listeners.getCreateResultListener();
                    throw null;
                }
            }
            DevLog.logDebugWithTag("EasyFloat", "Tag exception. You need to set different EasyFloat tag.");
        } else {
            // The map is only updated from the callback, so a failed creation leaves no entry
            // behind and the tag stays free.
            final FloatWindowEntry entry = new FloatWindowEntry(context, config);
            entry.createWindow(new FloatWindowEntry.CreateCallback() {
                @Override
                public void onCreated(boolean result) {
                    if (result) {
                        Map<String, FloatWindowEntry> views = FloatManager.instance.getFloatViews();
                        String floatTag = config.getFloatTag();
                        views.put(floatTag, entry);
                    }
                }
            });
        }
    }

    @NotNull
    public final ConcurrentHashMap<String, FloatWindowEntry> getFloatViews() {
        return floatViews;
    }

    @Nullable
    public final FloatWindowEntry getFloat(@Nullable String tag) {
        return floatViews.get(tagOrDefault(tag));
    }

    @Nullable
    public final FloatWindowEntry removeFloat(@Nullable String tag) {
        return floatViews.remove(tagOrDefault(tag));
    }

    @Nullable
    public final Unit setVisibility(boolean isShow, @Nullable String tag, boolean isAnim) {
        Unit result = null;
        FloatWindowEntry entry = this.getFloat(tag);
        if (entry != null) {
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            entry.setVisibility(isShow ? 0 : 8, isAnim);
            result = Unit.INSTANCE;
        }

        return result;
    }

    @Nullable
    public final Unit toggleShow(@Nullable String tag, boolean anim) {
        Unit result = null;
        FloatWindowEntry entry = this.getFloat(tag);
        if (entry != null) {
            // When anim is true, toggle(true) is called; when it is false, the separate
            // no-animation path is used.
            if (anim) {
                entry.toggle(anim);
            } else {
                entry.toggleWithoutAnim();
            }

            result = Unit.INSTANCE;
        }

        return result;
    }

    static {
        floatViews = new ConcurrentHashMap<>();
    }
}
