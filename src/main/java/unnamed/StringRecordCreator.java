/*
 * Creator that rebuilds a MetaInfo from a parcel. It reads int field headers while the data
 * position stays below the bound from SafeParcelReader.o. Strings are stored for field ids 1 to 7,
 * and other ids go to SafeParcelReader.n. SafeParcelReader.h is called with the bound before the
 * result is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns MetaInfo[] to match the type built by createFromParcel.
        return new MetaInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = SafeParcelReader.o(parcel);
        // Fields absent from the parcel stay null, and a repeated id keeps its last value.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, so a header
            // whose low bits are 3 fills the third string.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 3:
                    str3 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 4:
                    str4 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 5:
                    str5 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 6:
                    str6 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 7:
                    str7 = SafeParcelReader.d(parcel, readInt);
                    break;
                // Headers with any other id are passed to SafeParcelReader.n instead of being
                // stored.
                default:
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, o);
        return new MetaInfo(str, str2, str3, str4, str5, str6, str7);
    }
}
