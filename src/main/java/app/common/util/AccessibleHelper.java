package app.common.util;

import android.os.Build;

import java.lang.reflect.AccessibleObject;

/**
 * Helper for call hidden method;
 */
public abstract class AccessibleHelper {

    public static final AccessibleHelper IMPL =
            AndroidVersion.getSdkInt() < Build.VERSION_CODES.GINGERBREAD ? new ReflectionAccessor()
                    : new ModernAccessibleHelper();

    /**
     * Returns the single {@code AccessibleHelper} singleton instance.
     */
    public static AccessibleHelper getInstance() {
        return IMPL;
    }

    /**
     * Makes an object accessible.
     *
     * @param obj the accessible object
     */
    public abstract void makeAccessible(AccessibleObject obj);

}
