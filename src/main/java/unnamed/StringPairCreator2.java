/*
 * Parcelable creator that reads two string fields from a parcel into a StringPair2, and allocates
 * StringPair2 arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        String first = null;
        String second = null;
        // Reads headers until the position reaches the end returned by o; casting to char keeps
        // the low 16 bits as the field number: 1 fills first, 2 fills second, others go to n.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.d(parcel, header);
                    break;
                case 1:
                    first = SafeParcelReader.d(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // A field missing from the parcel stays null in the result.
        return new StringPair2(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair2[size];
    }
}
