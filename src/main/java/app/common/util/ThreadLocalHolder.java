/*
 * Final presenter subclass that only passes a nullable ThreadTarget to its base.
 */
package app.common.util;

import org.jetbrains.annotations.Nullable;

public final class ThreadLocalHolder extends BaseHostPresenter<ThreadTarget> {

    public ThreadLocalHolder(@Nullable ThreadTarget hold) {
        super(hold);
    }
}
