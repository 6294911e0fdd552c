/*
 * A closeable handle guarded by a caller-supplied lock object. Closing runs at most once: it
 * unregisters the handle from its owner and drops the owner and callback references.
 */
package app.common.util;

import java.io.Closeable;

public class ResourceHandle implements Closeable{

    /**
     * The lock must be set before any call, because synchronizing on null throws.
     */
    public Object lock;//for thread-safe

    public HandleRegistry owner;

    public boolean closed;

    public Runnable onClose;

    public void runAndClose(){
        // close() takes the same lock again inside this block, which works because Java monitors
        // are reentrant; calling this on an already-closed handle throws IllegalStateException.
        synchronized (lock) {
            checkNotClosed();
            onClose.run();
            close();
        }
    }

    @Override
    public void close(){
        synchronized (lock) {

            // A repeated close returns early, so the owner is unregistered only once.
            if (closed) {
                return;
            }

            closed = true;

            owner.unregister(this);

            owner = null;

            onClose = null;
        }
    }

    public final void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }
}
