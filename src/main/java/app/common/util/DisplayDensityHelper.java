/*
 * Sets the horizontal density (xdpi) on the DisplayMetrics of a Resources object, of the app
 * context's resources, and of every DisplayMetrics field reachable on that Resources class by
 * reflection. applyXdpi is the entry point; resetDensity and the Runnable from createResetTask
 * reapply the system value. The reflected fields are found once and cached in metricFields, and
 * later calls write through that cache.
 */
package app.common.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper utilities that adjust and restore {@link DisplayMetrics} xdpi.
 */
public final class DisplayDensityHelper {

    /**
     * Cached DisplayMetrics fields so that we don't need to iterate declared fields every time.
     */
    public static List<Field> metricFields;

    /**
     * Restore the global DisplayMetrics xdpi to the system value.
     */
    public static void resetDensity() {
        applySystemDensity();
    }

    /**
     * Create a Runnable that restores density information when executed.
     */
    public static Runnable createResetTask() {
        return new Runnable() {
            @Override
            public void run() {
                resetDensity();
            }
        };
    }

    public static void applySystemDensity() {
        applyXdpi(Resources.getSystem(), Resources.getSystem().getDisplayMetrics().xdpi);
    }

    public static void updateCachedMetrics(Resources resources, float xdpi) {
        for (Field metricField : metricFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) metricField.get(resources);
                if (metrics != null) {
                    metrics.xdpi = xdpi;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyXdpi(@NonNull Resources resources, float xdpi) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.xdpi = xdpi;
        // Also writes the app context's metrics, so the value applies app-wide and not only to the
        // passed resources.
        AppContextHolder2.getAppContext().getResources().getDisplayMetrics().xdpi = xdpi;

        collectMetricFields(resources, xdpi);
    }


    public static void collectMetricFields(Resources resources, float xdpi) {
        if (metricFields == null) {
            metricFields = new ArrayList<>();
            Class<?> resourcesImplCls = resources.getClass();
            // Walks from the runtime class up through its superclasses, stopping at the first
            // class that declares no fields.
            do {
                Field[] fields = resourcesImplCls.getDeclaredFields();
                if (fields == null || fields.length <= 0) {
                    break;
                }
                for (Field field : fields) {
                    // Keeps fields whose declared type can hold a DisplayMetrics and whose value
                    // on these resources is non-null.
                    if (!field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    DisplayMetrics metrics = readMetrics(resources, field);
                    if (metrics != null) {
                        metricFields.add(field);
                        metrics.xdpi = xdpi;
                    }
                }
                resourcesImplCls = resourcesImplCls.getSuperclass();
            } while (resourcesImplCls != null);
        } else {
            // Later calls skip the scan and reuse the cached fields, even for a different
            // Resources object.
            updateCachedMetrics(resources, xdpi);
        }
    }

    public static DisplayMetrics readMetrics(Resources resources, Field field) {
        try {
            return (DisplayMetrics) field.get(resources);
        } catch (Exception ignored) {
            return null;
        }
    }

}
