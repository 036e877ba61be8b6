/*
 * Rebuilds an IntBoolParcelable from a parcel of tagged fields, reading field 1 as the int and
 * field 2 as the boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntBoolParcelCreator implements Parcelable.Creator<IntBoolParcelable> {
    @Override // android.os.Parcelable.Creator
    public final IntBoolParcelable createFromParcel(Parcel parcel) {
        // The value returned by SafeParcelReader.o bounds the read loop, and fields are accepted
        // in whatever order they appear.
        int end = SafeParcelReader.o(parcel);
        boolean boolValue = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            // A field that is absent keeps its default of 0 or false, and if an id appears twice
            // the later value wins. Ids other than 1 and 2 are handed to SafeParcelReader.n.
            if (fieldId == 1) {
                intValue = SafeParcelReader.k(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.n(parcel, header);
            } else {
                boolValue = SafeParcelReader.i(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new IntBoolParcelable(intValue, boolValue);
    }

    @Override // android.os.Parcelable.Creator
    public final IntBoolParcelable[] newArray(int size) {
        return new IntBoolParcelable[size];
    }
}
