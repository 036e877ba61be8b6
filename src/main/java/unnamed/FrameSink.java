/*
 * Contract for a sink that takes ParsableByteArray payloads through sendCommand and sendMessage,
 * accepts a Format2 listener, takes per-frame records through submitFrame, and fills a
 * SampleBuffer through readSample. FramePacket is the value type that submitFrame carries.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.Arrays;

public interface FrameSink {

    /**
     * Immutable holder whose equality is by value. Two packets are equal when their tag, offset
     * and length match and their arrays have the same contents, even if they are different array
     * objects.
     */
    final class FramePacket {
        public final byte[] data;
        public final int length;
        public final int offset;
        public final int tag;

        public FramePacket(int tag, byte[] data, int offset, int length) {
            this.tag = tag;
            this.data = data;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // getClass is compared exactly, so only another FramePacket can be equal.
                if (obj != null && FramePacket.class == obj.getClass()) {
                    FramePacket framePacket = (FramePacket) obj;
                    if (this.tag == framePacket.tag && this.offset == framePacket.offset && this.length == framePacket.length && Arrays.equals(this.data, framePacket.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The array contents hash is combined with tag, offset and length by multiplying by 31
            // at each step, using the same fields as equals. Example: data null (hash 0), tag 1,
            // offset 2, length 3 gives (31*31+2)*31+3 = 29856.
            return ((Arrays.hashCode(this.data) + this.tag * 31) * 31 + this.offset) * 31 + this.length;
        }
    }

    void sendCommand(int i, ParsableByteArray boundedCache);

    void sendMessage(int i, ParsableByteArray boundedCache);

    void setListener(Format2 format2);

    void submitFrame(long time, int flags, int size, int offset, FramePacket framePacket);

    int readSample(SampleBuffer sampleBuffer, int count, boolean flag);
}
