/*
 * Rebuilds a LogRecordParams from a parcel read through SafeParcelReader: it reads one header int
 * per field until the parcel position reaches end, stores the field whose id matches, and builds
 * the object once the loop ends. Fields that never appear keep their defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LogRecordParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        // Defaults for absent fields: null string, false flag and zero for the six ints.
        String str = null;
        boolean flag = false;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The (char) cast keeps only the low 16 bits of the header int, and those are compared
            // as the field id: ids 1 to 6 fill the ints, 7 the boolean and 8 the string.
            switch ((char) readInt) {
                case 1:
                    first = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    second = SafeParcelReader.k(parcel, readInt);
                    break;
                case 3:
                    third = SafeParcelReader.k(parcel, readInt);
                    break;
                case 4:
                    fourth = SafeParcelReader.k(parcel, readInt);
                    break;
                case 5:
                    fifth = SafeParcelReader.k(parcel, readInt);
                    break;
                case 6:
                    sixth = SafeParcelReader.k(parcel, readInt);
                    break;
                case 7:
                    flag = SafeParcelReader.i(parcel, readInt);
                    break;
                case 8:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                default:
                    // Any other id is passed with its header to n and sets no field.
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // Constructor arguments follow id order 1 to 8.
        return new LogRecordParams(first, second, third, fourth, fifth, sixth, flag, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; every slot starts null.
        return new LogRecordParams[i];
    }
}
