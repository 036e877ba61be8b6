/*
 * Walks the bytes of a zzdf from index 0 up to its size, moving position forward by one on each
 * nextByte call.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class ByteIterator extends BaseByteIterator {
    public final zzdf bytes;
    public int position;
    public final int size;

    public ByteIterator(zzdf bytes) {
        this.bytes = bytes;
        this.position = 0;
        // The size is read once here, and hasNext compares against this stored value rather than
        // calling zzd() again.
        this.size = bytes.zzd();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int current = this.position;
        if (current < this.size) {
            this.position = current + 1;
            return this.bytes.zzb(current);
        }
        // Once position reaches size, control goes to PreconditionUtils.throwNoSuchElement; the
        // zero return after it only completes the method.
        PreconditionUtils.throwNoSuchElement();
        return (byte) 0;
    }
}
