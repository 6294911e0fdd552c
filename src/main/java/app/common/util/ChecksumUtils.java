/*
 * Feeds a ByteBuffer's remaining bytes into a Checksum and leaves the buffer consumed, with its
 * position at the limit.
 */
package app.common.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.Checksum;

public final class ChecksumUtils {

    public static void update(final Checksum checksum, final ByteBuffer byteBuffer) {
        // Array-backed buffers are read in place. Example: position 4, arrayOffset 2 and limit 10
        // pass offset 6 and length 6. The cast calls Buffer.position directly.
        if (byteBuffer.hasArray()) {
            final int pos = byteBuffer.position();
            final int array = byteBuffer.arrayOffset();
            final int limit = byteBuffer.limit();
            checksum.update(byteBuffer.array(), pos + array, limit - pos);
            ((Buffer) byteBuffer).position(limit);
        } else {
            // Direct or read-only buffers are copied into a temporary array; get advances the
            // position itself.
            final int remaining = byteBuffer.remaining();
            final byte[] dest = new byte[remaining];
            byteBuffer.get(dest, 0, remaining);
            checksum.update(dest, 0, remaining);
        }
    }

}
