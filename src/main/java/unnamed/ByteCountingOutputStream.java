/*
 * Counts bytes written to it without keeping them, so a writer can be measured by sending its
 * output here. Every write overload adds to the public count field, and all three branches of each
 * mode switch do the same thing, so the mode value never changes the result.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    /**
     * Running total of bytes from every write call; a long, so it does not wrap where an int total
     * would pass 2^31 - 1.
     */
    public long count;
    public final int mode;

    public ByteCountingOutputStream(int i) {
        this.mode = i;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        switch (this.mode) {
            case 0:
                // Offset must be inside the array, length must not be negative, and offset plus
                // length must not pass the end; the final test catches int overflow, as with
                // offset 10 and length Integer.MAX_VALUE, whose sum is negative.
                if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) - bArr.length > 0 || i + i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += i2;
                return;
            case 1:
                if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) - bArr.length > 0 || i + i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += i2;
                return;
            default:
                if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) - bArr.length > 0 || i + i2 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += i2;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        switch (this.mode) {
            case 0:
                // Adds the whole array length with no range check; a null array throws
                // NullPointerException at the length access.
                this.count += bArr.length;
                return;
            case 1:
                this.count += bArr.length;
                return;
            default:
                this.count += bArr.length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        switch (this.mode) {
            case 0:
                // A single-byte write always adds exactly one, whatever the value.
                this.count++;
                return;
            case 1:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }
}
