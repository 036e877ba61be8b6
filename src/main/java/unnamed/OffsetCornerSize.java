/*
 * Adds a fixed offset to another corner size and never returns less than zero. Chains of offsets
 * are flattened when built, so equality and hashing see one base size and one summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize other) {
        // Unwraps nested offsets so only a non-offset delegate is stored. For example, new
        // OffsetCornerSize(2, new OffsetCornerSize(3, base)) ends with offset 5 and delegate base.
        while (other instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) other).offset;
            other = ((OffsetCornerSize) other).delegate;
        }
        this.delegate = other;
        this.offset = offset;
    }

    @Override // unnamed.CornerSize
    public final float getCornerSize(RectF bounds) {
        // A negative result is clamped to zero. A delegate size of 4 with offset -6 gives -2,
        // which returns 0.
        return Math.max(0.0f, this.delegate.getCornerSize(bounds) + this.offset);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize r = (OffsetCornerSize) obj;
        // Because construction flattens chains, a nested and a flat instance with the same base
        // and total offset compare equal. A NaN offset never equals anything, because != is true
        // for NaN.
        if (!this.delegate.equals(r.delegate) || this.offset != r.offset) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.delegate;
        Float f = Float.valueOf(this.offset);
        // Hashes the same two values that equals compares, so equal instances get equal hashes.
        return Arrays.hashCode(new Object[]{obj, f});
    }
}
