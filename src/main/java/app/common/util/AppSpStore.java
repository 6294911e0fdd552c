/*
 * Static key-value helpers over MMKV that look up the store by ID on every call, so this class
 * caches nothing. Most reads and writes go to the "app_local_sp" store, either through the typed
 * get/put pairs or through helpers tied to fixed keys: backup and auto-save counters, and score,
 * privacy and new-record flags. Scene timestamps live in a separate "app_cool_time" store.
 * recordSceneTime writes them, and isWithinCoolTime reads them to decide whether a scene's
 * cooldown is still running.
 */
package app.common.util;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppSpStore {
    @NotNull
    public static final AppSpStore INSTANCE = new AppSpStore();

    public static final void putString2(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        mmkv.putString(key, value);
    }


    /**
     * Returns defaultVal when the key has no stored value.
     */
    @Nullable
    public static final String getString2(@NotNull String key, @NotNull String defaultVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultVal, "default");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        return mmkv.getString(key, defaultVal);
    }


    public static final void putInt2(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        mmkv.putInt(key, value);
    }


    public static final int getInt2(@NotNull String key, int defaultVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        return mmkv.getInt(key, defaultVal);
    }


    public static final boolean getBoolean2(@NotNull String key, boolean defaultVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        return mmkv.getBoolean(key, defaultVal);
    }


    public static final void putBoolean2(@NotNull String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        mmkv.putBoolean(key, value);
    }


    public static final long getLong2(@NotNull String key, long defaultVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        return mmkv.getLong(key, defaultVal);
    }


    public static final void putLong2(@NotNull String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        mmkv.putLong(key, value);
    }


    public static final float getFloat2(@NotNull String key, float defaultVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        return mmkv.getFloat(key, defaultVal);
    }


    public static final void putFloat2(@NotNull String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MMKV.mmkvWithID("app_local_sp");
        mmkv.putFloat(key, value);
    }


    public static final int getBackUpCount() {
        return MMKV.mmkvWithID("app_local_sp").getInt("back_up_count", 0);
    }


    /**
     * Reads the count, which is 0 when unset, and writes it back plus one, so the first call
     * stores 1 and a second call stores 2.
     */
    public static final void incrementBackUpCount() {
        int cnt = getBackUpCount();
        MMKV.mmkvWithID("app_local_sp").putInt("back_up_count", cnt + 1);
    }


    public static final int getAutoJzSaveCount() {
        return MMKV.mmkvWithID("app_local_sp").getInt("auto_jz_save_count", 0);
    }


    /**
     * Uses the same read-then-increment scheme as the backup counter, on its own key.
     */
    public static final void incrementAutoJzSaveCount() {
        int cnt = getAutoJzSaveCount();
        MMKV.mmkvWithID("app_local_sp").putInt("auto_jz_save_count", cnt + 1);
    }


    /**
     * decodeBool reads the same key that markScoreCommitted writes with putBoolean, and yields
     * false until it has been marked.
     */
    public static final boolean isScoreCommitted() {
        return MMKV.mmkvWithID("app_local_sp").decodeBool("is_commit_score", false);
    }


    public static final void markScoreCommitted() {
        MMKV.mmkvWithID("app_local_sp").putBoolean("is_commit_score", true);
    }


    public static final boolean isPrivacyAgreed() {
        return MMKV.mmkvWithID("app_local_sp").getBoolean("is_agree_privacy", false);
    }


    public static final void markPrivacyAgreed() {
        MMKV.mmkvWithID("app_local_sp").putBoolean("is_agree_privacy", true);
    }


    /**
     * Goes through putBoolean2, so the flag lands in the same "app_local_sp" store as the other
     * flags.
     */
    public static final void markNewDataRecord() {
        putBoolean2("has_new_data_record", true);
    }


    public static final void setAppVersionCode(int versionCode) {
        MMKV.mmkvWithID("app_local_sp").putInt("app-version-code", versionCode);
    }


    /**
     * Stores the current wall-clock time in milliseconds under "se_" plus the scene name; for
     * example, scene "home" becomes key "se_home".
     */
    public static final void recordSceneTime(@NotNull String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        MMKV.mmkvWithID("app_cool_time").putLong("se_"+scene, System.currentTimeMillis());
    }


    /**
     * duration is in seconds and is scaled by 1000 to compare against the millisecond gap. For
     * example, a time recorded at 10_000 ms, a current time of 40_000 ms and a duration of 60 give
     * 30_000 < 60_000, so the result is true. A scene never recorded reads 0, which makes the gap
     * the whole current time. Math.abs counts a recorded time in the future as elapsed time.
     */
    public static final boolean isWithinCoolTime(@NotNull String scene, long duration) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        long time = MMKV.mmkvWithID("app_cool_time").getLong("se_"+scene, 0L);
        return Math.abs(System.currentTimeMillis() - time) < duration * 1000;
    }
}
