/*
 * Rebuilds a ParcelablePayload from a parcel by reading field headers until the position given by
 * SafeParcelReader.o. Field 2 is the int type, 3 the name, 4 the value and 5 the extra string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = SafeParcelReader.o(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // The field id is the header's low 16 bits; for example, a header of 0x00100004 gives
            // id 4, the value field.
            char c = (char) readInt;
            if (c == 2) {
                i = SafeParcelReader.k(parcel, readInt);
            } else if (c == 3) {
                str = SafeParcelReader.d(parcel, readInt);
            } else if (c != 4) {
                if (c != 5) {
                    // Any other id is handed to n and stored nowhere.
                    SafeParcelReader.n(parcel, readInt);
                } else {
                    str3 = SafeParcelReader.d(parcel, readInt);
                }
            } else {
                str2 = SafeParcelReader.d(parcel, readInt);
            }
        }
        SafeParcelReader.h(parcel, o);
        // Fields absent from the parcel leave type 0 and null strings on the payload.
        ParcelablePayload parcelablePayload = new ParcelablePayload(0);
        parcelablePayload.type = i;
        parcelablePayload.name = str;
        parcelablePayload.value = str2;
        parcelablePayload.extra = str3;
        return parcelablePayload;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelablePayload[i];
    }
}
