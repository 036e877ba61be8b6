/*
 * Immutable pair of a ByteBuffer and a Long offset whose equality and hash combine both fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferLongPair<A, B> {
    public final ByteBuffer buffer;
    public final Long offset;

    public BufferLongPair(ByteBuffer buffer, Long offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || BufferLongPair.class != other.getClass()) {
            return false;
        } else {
            BufferLongPair pair = (BufferLongPair) other;
            // ByteBuffer equality compares remaining contents, so moving the position or changing
            // data changes equality and hash; both fields must be non-null.
            return this.buffer.equals(pair.buffer) && this.offset.equals(pair.offset);
        }
    }

    public final int hashCode() {
        return this.offset.hashCode() + this.buffer.hashCode() * 31;
    }
}
