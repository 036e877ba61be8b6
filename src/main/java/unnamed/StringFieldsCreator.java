/*
 * Rebuilds a yi4 from a parcel in SafeParcel form: field 1 is an int, fields 2 to 4 are strings,
 * and any other id goes to SafeParcelReader.n.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        // Loops up to the end offset from SafeParcelReader.o; fields not present stay 0 or null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast takes the low 16 bits of the header, which give the field id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.d(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // Argument order matches field ids 1 to 4.
        return new yi4(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new yi4[i];
    }
}
