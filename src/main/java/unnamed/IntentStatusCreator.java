/*
 * Rebuilds a zz from a parcel in SafeParcel form, reading four numbered fields and passing any
 * other id to SafeParcelReader.n.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        PendingIntent pendingIntent = null;
        int i = 0;
        int i2 = 0;
        String str = null;
        // Reads up to the end offset from SafeParcelReader.o; a field absent from the parcel keeps
        // its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int, which pick the field id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.c(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // Constructor arguments follow field ids 1 to 4 in order.
        return new zz(i, i2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zz[i];
    }
}
