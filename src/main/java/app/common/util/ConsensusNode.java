/*
 * Each node holds one decision that can be set only once. While the node is undecided, apply asks
 * the subclass for a proposal and races to publish it with a compare-and-set on the volatile
 * field. Every caller, whether it won the race or not, gets the same published decision and is
 * told of it through onDecided.
 */
package app.common.util;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public abstract class ConsensusNode<T> extends PrioritizedItem {

    /**
     * Prepares the decision to propose for the given operand.
     */
    @Nullable
    public abstract Object propose(@Nullable T proposal);

    /**
     * Invoked when decision was made
     */
    public abstract void onDecided(@Nullable T proposal, @Nullable Object decision);

    /**
     * Decision made on this node, or the no-decision marker while undecided.
     */
    private volatile Object _consensus = Decisions.noDecision;

    @Override
    @NotNull
    public ConsensusNode<?> getPriority() {
        return this;
    }

    public long getRetryDelay() {
        return 0;
    }

    @Override
    @Nullable
    public final Object apply(@Nullable Object proposal) {
        // Reading the field first skips propose once a decision exists, but onDecided still runs
        // on every apply call with the stored decision.
        Object decision = _consensus;
        if (decision == Decisions.noDecision) {
            Object proposed = propose((T) proposal);
            // cas to decision
            decision = decideOrGet(proposed);
        }
        onDecided((T) proposal, decision);
        return decision;
    }

    @Nullable
    public final Object decideOrGet(@Nullable Object proposedDecision) {
        // Storing the marker itself would leave the node looking undecided, so a later call could
        // overwrite it; debug builds reject that.
        if (DebugConfig.isDebugMode() && proposedDecision == Decisions.noDecision) {
            throw new AssertionError();
        }
        final Object current = _consensus;
        if (current != Decisions.noDecision) {
            return current;
        }
        if (CONSENSUS_UPDATER.compareAndSet(this, Decisions.noDecision, proposedDecision)) {
            return proposedDecision;
        }else {
            return _consensus;
        }
    }

    /**
     * The updater binds to the field by its name and needs it to be volatile, so renaming or
     * changing that field breaks class initialization.
     */
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusNode.class, Object.class, "_consensus");
}
