/*
 * Relays cancellation between a parent job and an InternalHandler. invoke casts its argument to
 * Throwable and runs onCancellation, which reports the held job to the handler's
 * onParentCancelled. isCancelling passes a child's cause to that job's onChildCancelled and
 * returns its answer.
 */
package app.common.util;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatCancelHandler extends AbstractJobHolder<ParentJob> implements ChildCancelHandle {
    @JvmField
    @NotNull
    public final InternalHandler owner;

    public FloatCancelHandler(@NotNull ParentJob owner, @NotNull InternalHandler handler) {
        super(owner);
        this.owner = handler;
    }

    @Override
    public void onCancellation(@Nullable Throwable cause) {
        this.owner.onParentCancelled(this.job);
    }

    @Override
    public boolean isCancelling(@NotNull Throwable cause) {
        return this.job.onChildCancelled(cause);
    }

    /**
     * Any argument that is neither null nor a Throwable fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object cause) {
        this.onCancellation((Throwable) cause);
        return FloatWindowHolder.INSTANCE;
    }
}
