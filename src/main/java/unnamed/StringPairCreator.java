package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = SafeParcelReader.o(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id. Ids 1 and 2 fill the strings, and
            // others are skipped. A missing field 2 leaves its string null; a missing field 1 gives an
            // empty first string, as StringPair's first is never null.
            int i = 65535 & readInt;
            if (i == 1) {
                str = SafeParcelReader.d(parcel, readInt);
            } else if (i != 2) {
                SafeParcelReader.n(parcel, readInt);
            } else {
                str2 = SafeParcelReader.d(parcel, readInt);
            }
        }
        SafeParcelReader.h(parcel, o);
        return new StringPair(str != null ? str : "", str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
