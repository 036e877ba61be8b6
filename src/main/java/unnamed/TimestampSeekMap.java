/*
 * Seek map over parallel arrays of times and positions. It is seekable only when they are
 * nonempty, and a zero entry is prepended when the first position is above zero. g returns one or
 * two neighbouring entries around the index d54.e finds, and h returns the stored duration.
 */
package unnamed;

public final class TimestampSeekMap implements wb3 {
    public final boolean seekable;
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public TimestampSeekMap(long durationUs, long[] timesUs, long[] positions) {
     kh5.d(timesUs.length == positions.length);
        int length = positions.length;
        this.seekable = length > 0;
        // In this branch the arrays are stored as passed, not copied.
        if (!seekable || positions[0] <= 0) {
            this.timesUs = timesUs;
            this.positions = positions;
        } else {
            // Prepend a zero entry so that seeking before the first point is possible.
            this.timesUs = new long[positions.length + 1];
            this.positions = new long[positions.length + 1];
            System.arraycopy(timesUs, 0, this.timesUs, 1, positions.length);
            System.arraycopy(positions, 0, this.positions, 1, positions.length);
        }
        this.durationUs = durationUs;
    }

    @Override
   public boolean d() {
        return this.seekable;
    }

    @Override
    public wb3.a g(long timeUs) {
        if (!this.seekable) {
            // With no entries, both ends of the result are yb3.c.
            return new wb3.a(yb3.c, yb3.c);
        }
        int binarySearch = d54.e(this.positions, timeUs, true);
        yb3 seekPoint = new yb3(this.positions[binarySearch], this.timesUs[binarySearch]);
        // If the found entry is not an exact match and a later entry exists, the result spans it
        // and the next one.
        if (this.positions[binarySearch] != timeUs && binarySearch != this.positions.length - 1) {
            int i = binarySearch + 1;
            return new wb3.a(seekPoint, new yb3(this.positions[i], this.timesUs[i]));
        }
        return new wb3.a(seekPoint, seekPoint);
    }

    @Override
   public long h() {
        return this.durationUs;
    }
}
