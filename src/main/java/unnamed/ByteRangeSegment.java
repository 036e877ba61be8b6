/*
 * Writes a run of count bytes from a shared array into a BitVector, starting at start, with a
 * 5-bit marker of 31 and a length field ahead of each block.
 */
package unnamed;

public final class ByteRangeSegment extends ByteWriter {
    public final short start;
    public final short count;

    public ByteRangeSegment(ByteWriter parent, int start, int count) {
        super(parent);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public final void write(BitVector bits, byte[] data) {
        int len = count;
        for (int i = 0; i < len; i++) {
            // Headers by count: 40 writes 31,31 before byte 0 and 31,9 before byte 31; 20 writes
            // 31,20; above 62, one 16-bit field of count-31 comes before byte 0.
            if (i == 0 || (i == 31 && len <= 62)) {
                bits.appendBits(31, 5);
                if (len > 62) {
                    bits.appendBits(len - 31, 16);
                } else if (i == 0) {
                    bits.appendBits(Math.min(len, 31), 5);
                } else {
                    bits.appendBits(len - 31, 5);
                }
            }
            bits.appendBits(data[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        short i = start;
        // Gives the inclusive index range, e.g. start 5 and count 3 give "<5::7>".
        return "<" + i + "::" + (i+count-1) + '>';
    }
}
