/*
 * Static slot for a shared TaskScheduler; getInstance returns null until something assigns
 * instance.
 */
package app.common.util;

import org.jetbrains.annotations.Nullable;

public final class InstanceHolder {

    @Nullable
    public static TaskScheduler instance;

    @Nullable
    public static final TaskScheduler getInstance() {
        return instance;
    }
}
