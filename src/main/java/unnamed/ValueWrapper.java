/*
 * Value type wrapping the zzcs held by a ParcelReader. Equality and the hash code depend only on
 * that wrapped object, so wrappers around equal objects compare equal.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

import java.util.Arrays;

public final class ValueWrapper {
    public final zzcs wrapped;

    public ValueWrapper(ParcelReader parcelReader) {
        // The cast throws ClassCastException if the reader's value is not a zzcs.
        this.wrapped = (zzcs) parcelReader.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return ObjectsCompat.equal(this.wrapped, ((ValueWrapper) obj).wrapped);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped});
    }
}
