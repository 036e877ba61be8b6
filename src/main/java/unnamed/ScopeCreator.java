/*
 * Rebuilds a Scope from a parcel by reading field headers until the end position from
 * SafeParcelReader.o, keeping the last version code and scope string seen.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        String str = null;
        // Absent fields leave a null string and version 0.
        int versionCode = 0;
        // field 1 is the version code, field 2 the scope string; others are skipped
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, e.g. header 0x00100002 gives 2.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.n(parcel, readInt);
                } else {
                    str = SafeParcelReader.d(parcel, readInt);
                }
            } else {
                versionCode = SafeParcelReader.k(parcel, readInt);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new Scope(versionCode, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
