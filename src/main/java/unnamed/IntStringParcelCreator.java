/*
 * Rebuilds a StatusParcelable from a parcel of tagged fields, reading field 1 as the int and field
 * 2 as the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringParcelCreator implements Parcelable.Creator<StatusParcelable> {
    @Override // android.os.Parcelable.Creator
    public final StatusParcelable createFromParcel(Parcel parcel) {
        // The value returned by SafeParcelReader.o bounds the read loop, and fields are accepted
        // in whatever order they appear.
        int end = SafeParcelReader.o(parcel);
        String stringValue = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            // A field that is absent keeps its default of 0 or null, and if an id appears twice
            // the later value wins. Ids other than 1 and 2 are handed to SafeParcelReader.n.
            if (fieldId == 1) {
                intValue = SafeParcelReader.k(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.n(parcel, header);
            } else {
                stringValue = SafeParcelReader.d(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new StatusParcelable(intValue, stringValue);
    }

    @Override // android.os.Parcelable.Creator
    public final StatusParcelable[] newArray(int size) {
        return new StatusParcelable[size];
    }
}
