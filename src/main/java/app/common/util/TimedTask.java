/*
 * Runnable base carrying a mutable time and FloatCallback dispatcher; the no-argument constructor
 * uses time 0 and TaskDispatchers.DEFAULT.
 */
package app.common.util;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class TimedTask implements Runnable {
    @JvmField
    public long time;
    @JvmField
    @NotNull
    public FloatCallback dispatcher;

    public TimedTask() {
        this(0L, TaskDispatchers.DEFAULT);
    }

    public TimedTask(long time, @NotNull FloatCallback dispatcher) {
        this.time = time;
        this.dispatcher = dispatcher;
    }
}
