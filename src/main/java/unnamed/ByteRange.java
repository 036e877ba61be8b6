/*
 * Immutable pair of non-negative long offsets compared by value, with EMPTY as the shared (0, 0)
 * instance.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange EMPTY;
    public final long start;
    public final long end;

    static {
        ByteRange empty = new ByteRange(0L, 0L);
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(Long.MAX_VALUE, 0L);
        new ByteRange(0L, Long.MAX_VALUE);
        EMPTY = empty;
    }

    public ByteRange(long start, long end) {
        // Only non-negativity of each bound is checked; end may be smaller than start.
        ViewFinder.checkArgument(start >= 0);
        ViewFinder.checkArgument(end >= 0);

        this.start = start;
        this.end = end;
    }

    @Override
    public int hashCode() {
        long value = this.start;
        // The casts keep only the low 32 bits, so start 1, end 2 hashes to 31 + 2 = 33, as does
        // start 2^32 + 1, end 2.
        int hash = 31 * ((int) value) + ((int) this.end);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ByteRange range = (ByteRange) obj;
        return this.start == range.start && this.end == range.end;
    }
}
