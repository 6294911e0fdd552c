/*
 * Reports a task's error to the global unobserved-exception handler if this guard is finalized
 * while still holding the task. Calling clear() first drops the task, so nothing is reported.
 */
package app.common.util;

import bolts.UnobservedTaskException;

public class UnobservedTaskGuard {
    public BoltsTask<?> task;

    public UnobservedTaskGuard(BoltsTask<?> task) {
        this.task = task;
    }

    public void clear() {
        task = null;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            final BoltsTask<?> task = this.task;
            // Nothing is reported when the guard was cleared or no handler is registered;
            // super.finalize runs in every case.
            if (task != null) {
                BoltsTask.UnobservedExceptionHandler h = BoltsTask.getUnobservedExceptionHandler();
                if (h != null) {
                    h.unobservedException(task, new UnobservedTaskException(task.getError()));
                }
            }
        } finally {
            super.finalize();
        }
    }
}
