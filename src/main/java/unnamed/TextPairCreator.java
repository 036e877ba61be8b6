/*
 * Reads a TextPair from a field-tagged Parcel. It loops over field headers until the end position
 * returned by SafeParcelReader.o, keeping field 2 as first and field 3 as second, and handing
 * every other field id to n. After the loop it calls h with the end position and returns the new
 * pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int elemPos = SafeParcelReader.o(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < elemPos) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id.
            char fieldId = (char)header;
            if (fieldId == 0x2) {
                // A missing field stays null. If a field repeats, the later value wins.
                first = SafeParcelReader.d(parcel, header);
            }
            else {
                if (fieldId == 0x3) {
                    second = SafeParcelReader.d(parcel, header);
                    continue;
                }
                SafeParcelReader.n(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, elemPos);
        TextPair pair = new TextPair(0);
        pair.first = first;
        pair.second = second;
        return pair;
    }

    @Override
    public final Object[] newArray(int n) {
        return new TextPair[n];
    }
}
