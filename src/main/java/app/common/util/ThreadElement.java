/*
 * Final wrapper that holds one non-null Thread and returns it through getThread.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public final class ThreadElement extends ThreadOwnerBase {

    @NotNull
    public final Thread thread;

    public ThreadElement(@NotNull Thread thread) {
        this.thread = thread;
    }

    @Override
    @NotNull
    public Thread getThread() {
        return thread;
    }
}
