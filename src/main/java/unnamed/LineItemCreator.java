/*
 * Rebuilds a SafeParcelSettings from a parcel. createFromParcel reads field headers until the
 * position returned by SafeParcelReader.o, stores each known field in a local, and passes all
 * eight to the constructor in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LineItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int o = SafeParcelReader.o(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        // These defaults stand when a field is absent from the parcel: zero, false and null.
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // The field id is the header's low 16 bits, kept by the char cast; for example, a
            // header of 0x00080003 selects case 3.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 3:
                    i3 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 4:
                    i4 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 5:
                    i5 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 6:
                    i6 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 7:
                    z = SafeParcelReader.i(parcel, readInt);
                    break;
                case '\b':
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                // Ids outside 1 to 8 never set a constructor argument.
                default:
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, o);
        return new SafeParcelSettings(i, i2, i3, i4, i5, i6, z, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator, sized to the requested length.
        return new SafeParcelSettings[i];
    }
}
