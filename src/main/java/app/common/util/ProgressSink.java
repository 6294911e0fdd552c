/*
 * Counts the bytes written through to the delegate sink and throttles progress callbacks by how
 * far the count has moved since the last one.
 */
package app.common.util;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * A {@link ForwardingSink} which calls a callback with the progress (written only).
 */
public class ProgressSink extends ForwardingSink {

    public long bytesWritten = 0;
    public long totalBytes = 0;
    public TimeProgressCallback listener;
    /**
     * Byte count at the last callback; notifyIfNeeded measures the gap from here.
     */
    public long lastNotifiedBytes = 0;

    public ProgressSink(Sink delegate, long totalBytes, TimeProgressCallback listener) {
        super(delegate);
        this.totalBytes = totalBytes;
        this.listener = listener;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // Adds progress only after the delegate write returns, so a throwing write counts nothing.
        addProgress(byteCount);
    }

    public void addProgress(long count) {
        bytesWritten += count;
        // inform via callback
        notifyIfNeeded();
    }

    public final void notifyIfNeeded() {
        if (listener == null)
            return;
        long diff = bytesWritten - lastNotifiedBytes;
        // Fires when more than 50 KiB or more than a tenth of totalBytes has built up since the
        // last callback, or when the total is reached; with totalBytes 100 KiB, a gap of 11 KiB
        // fires because 110 > 100.
        boolean shouldNotify = diff > 50 * 1024 || diff * 10 > totalBytes || bytesWritten == totalBytes;
        if (shouldNotify) {
            lastNotifiedBytes = bytesWritten;
            listener.onProgress(bytesWritten, totalBytes);
        }
    }
}
