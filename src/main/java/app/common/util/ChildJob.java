/*
 * Job node built with a parent that works out at construction whether any node along its chain is
 * root-reachable. The chain goes from getNext to a FloatCancelHandler, then to that handler's
 * holder, then to the holder's own getNext, and so on. isRootReachable returns the flag stored
 * then, and supportsNesting reports true.
 */
package app.common.util;

import org.jetbrains.annotations.Nullable;

public class ChildJob extends JobNode implements PaymentParser {
    public ChildJob(@Nullable Job parent) {
        super(true);
        initParentJob(parent);

        // Computed once, after initParentJob, and kept in the final field; later changes to the
        // chain are not picked up.
        rootReachable = computeRootReachable();
    }

    public final boolean rootReachable;

    @Override public boolean isRootReachable() {
        return rootReachable;
    }

    // Walks up the parent chain until a node reports itself as root-reachable.
    public final boolean computeRootReachable() {
        Node n = getNext();
        FloatCancelHandler dp = (n instanceof FloatCancelHandler) ? (FloatCancelHandler) n : null;
        if (dp != null) {
            JobNode k = (JobNode) dp.holder;
            if (k != null) {
                while (true) {
                    // The walk stops at the first holder reporting true; a ChildJob holder answers
                    // from its own stored flag.
                    if (k.isRootReachable()) return true;
                    Node next = k.getNext();
                    FloatCancelHandler continuation = (next instanceof FloatCancelHandler) ? (FloatCancelHandler) next : null;
                    if (continuation != null) {
                        k = (JobNode) continuation.holder;
                        if (k != null) continue;
                    }
                    // A missing handler or null holder ends the walk as not reachable.
                    return false;
                }
            }
        }
        return false;
    }

    @Override public boolean supportsNesting() { return true; }
}
