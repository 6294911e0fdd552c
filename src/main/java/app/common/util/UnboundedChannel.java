/*
 * Channel whose send and receive readiness checks both return true unconditionally; everything
 * else is left to BaseChannel, which receives the undelivered-element callback.
 */
package app.common.util;

import org.jetbrains.annotations.Nullable;

/**
 * @className: UnboundedChannel
 * @packageName: app.common.util
 */
public class UnboundedChannel<E> extends BaseChannel<E> {

    public UnboundedChannel(@Nullable Callback<? super E, NoResult> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final boolean isSendAlwaysReady() {
        return true;
    }

    @Override
    public final boolean isReceiveAlwaysReady() {
        return true;
    }
}
