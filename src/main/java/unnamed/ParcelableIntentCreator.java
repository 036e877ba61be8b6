/*
 * Rebuilds review info objects from a Parcel and allocates typed arrays of them.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the PendingIntent first, then an int where any nonzero value means true; the
        // writing side must use the same order.
        return new ReviewInfoImpl((PendingIntent) parcel.readParcelable(ReviewInfoBase.class.getClassLoader()), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReviewInfoBase[i];
    }
}
