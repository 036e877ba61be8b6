/*
 * Parcelable.Creator that rebuilds a StringArrayParcelable from SafeParcel data. It reads field 2
 * as an int code and field 3 as a string array, and skips any other field. It checks that reading
 * stopped at the object's end before it returns.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size, with every slot null.
        return new StringArrayParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        String[] stringArray = null;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id, so a
            // header of 0x00080002 gives id 2.
            switch ((char)header) {
                case 2: {
                    intValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    stringArray = SafeParcelReader.createStringArray(parcel, header);
                    continue;
                }
            }
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Reading must stop exactly at end, or this call throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults, a code of 0 and a null array. A
        // repeated field id keeps the last value read.
        StringArrayParcelable parcelable = new StringArrayParcelable(0);
        parcelable.code = intValue;
        parcelable.values = stringArray;
        return parcelable;
    }
}
