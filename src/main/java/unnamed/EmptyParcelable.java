/*
 * Parcelable with no state: writeToParcel writes nothing, and CREATOR ignores the parcel and
 * builds a new instance each time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ParcelableBase {

    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new Parcelable.Creator<EmptyParcelable>() {
        @Override // android.os.Parcelable.Creator
        public final EmptyParcelable createFromParcel(Parcel parcel) {
            return new EmptyParcelable();
        }

        @Override // android.os.Parcelable.Creator
        public final EmptyParcelable[] newArray(int size) {
            return new EmptyParcelable[size];
        }
    };

    /**
     * Writes nothing, which matches createFromParcel reading nothing back.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
