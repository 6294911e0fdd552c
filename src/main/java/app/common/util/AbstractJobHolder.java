/*
 * Abstract base that hands a Job of type J to BaseContinuation's constructor.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractJobHolder<J extends Job> extends BaseContinuation<J> {
    public AbstractJobHolder(@NotNull J continuation) {
        super(continuation);
    }
}
