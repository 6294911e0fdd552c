/*
 * Reassembles packets from a byte stream that arrives in chunks of any size. Each parsePackets
 * call appends the chunk to one growing ByteBuffer and reads as many complete packets as the
 * buffered bytes hold. It then compacts away the consumed bytes, so a partial packet waits for the
 * next call. Between calls the buffer stays in write mode.
 */
package app.common.util;

import com.tencent.cos.xml.exception.CosXmlServiceException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class PacketParser {
    public static int initialCapacity;
    public static int growSize;

    public ByteBuffer buffer;

    public PacketParser() {
        this.buffer = ByteBuffer.allocate(initialCapacity);
    }

    public final void copyBuffer(ByteBuffer target, ByteBuffer source) {
        System.arraycopy(source.array(), 0, target.array(), 0, source.position());
        ((Buffer) target).position(source.position());
    }

    /**
     * Growth happens at most once per call, by growSize, so length must not exceed the remaining
     * space plus growSize, or the put throws BufferOverflowException. Callers must keep the
     * returned buffer, because it may be a new one.
     */
    public final ByteBuffer ensureAndPut(ByteBuffer buf, byte[] bytes, int offset, int length) {
        if (buf.remaining() < length) {
            ByteBuffer newBuf = ByteBuffer.allocate(buf.capacity() + growSize);
            copyBuffer(newBuf, buf);
            newBuf.put(bytes, offset, length);
            return newBuf;
        } else {
            buf.put(bytes, offset, length);
            return buf;
        }
    }

    public List<Packet> parsePackets(byte[] data, int offset, int length) throws CosXmlServiceException {
        buffer = ensureAndPut(buffer, data, offset, length);

        // The duplicate is flipped for reading, which leaves buffer's own position where writing
        // stopped.
        ByteBuffer buf = buffer.duplicate();
        ((Buffer) buf).flip();

        List<Packet> packets = new ArrayList<>();
        int consumed = 0;

        // 15 bytes is the smallest amount that can hold a packet header
        while (buf.remaining() >= 15) {
            // The header is parsed from a copy, so buf still starts at the packet when Packet.read
            // consumes it. If the declared length exceeds what is buffered, the loop stops and
            // waits for more data.
            ByteBuffer header = buf.duplicate();
            PacketHeader headerMap = PacketHeader.parse(header);
            int packetLen = LengthConverter.toInt(headerMap.getTotalLength());

            if (buf.remaining() < packetLen) {
                break;
            }

            Packet packet = Packet.read(buf);
            packets.add(packet);
            consumed += packetLen;
        }

        // The steps are flip, then skip the consumed bytes, then compact, which moves the unread
        // tail to the front and restores write mode. When nothing was consumed, buffer is left
        // untouched.
        if (consumed > 0) {
            ((Buffer) buffer).flip();
            ((Buffer) buffer).position(buffer.position() + consumed);
            buffer.compact();
        }

        return packets;
    }

    static {
        initialCapacity = 1053696;
        growSize = 524288;
    }
}
