/*
 * Rebuilds a kg5 from a Parcel in the SafeParcel layout. It reads field 2 into a and field 3 into
 * b and skips every other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new kg5[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String text = null;
        // Fields may arrive in any order. A field that never appears leaves its value null, and a
        // repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 3: {
                    label = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    text = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        final kg5 record = new kg5(0);
        record.a = text;
        record.b = label;
        return record;
    }
}
