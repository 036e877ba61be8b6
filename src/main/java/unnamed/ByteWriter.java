/*
 * Base of a singly linked chain of writers, where each node holds the next writer it was built
 * with.
 */
package unnamed;

public abstract class ByteWriter {
    public static final Chunk EMPTY = new Chunk(null, 0, 0);
    public final ByteWriter next;

    public ByteWriter(ByteWriter byteWriter) {
        this.next = byteWriter;
    }

    public abstract void write(BitVector bitVector, byte[] bytes);
}
