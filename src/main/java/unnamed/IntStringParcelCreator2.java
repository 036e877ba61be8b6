/*
 * Rebuilds a SafeParcelItem from a safe-parcel stream: field headers are read up to the end
 * position, field 1 is read as an int and field 2 as a string, and other fields are skipped, so
 * absent fields keep 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = SafeParcelReader.o(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            char c = (char) readInt;
            // A repeated field id overwrites the earlier value.
            if (c == 1) {
                i = SafeParcelReader.k(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.n(parcel, readInt);
            } else {
                str = SafeParcelReader.d(parcel, readInt);
            }
        }
        SafeParcelReader.h(parcel, o);
        return new SafeParcelItem(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SafeParcelItem[i];
    }
}
