/*
 * Wraps a byte array as a ByteSequence. It reads each byte by index and reports the array length
 * as the size.
 */
package unnamed;

public final class ByteArrayDataSource implements EscapeUtils.ByteSequence {
    public final byte[] data;

    @Override
    public final byte byteAt(int idx) {
        return this.data[idx];
    }

    @Override
    public final int size() {
        return this.data.length;
    }

    public ByteArrayDataSource(byte[] data) {
        this.data = data;
    }
}
