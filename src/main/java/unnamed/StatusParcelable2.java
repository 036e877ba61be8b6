/*
 * A Parcelable holding an enabled flag and a sequence number. It writes field 1, the flag as the
 * int 1 or 0, and field 2, the sequence. Each field follows a header with size 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable2
extends ParcelableBase2 {

    public static final Parcelable.Creator<StatusParcelable2> CREATOR    = new ParcelableCreator();
    public final boolean enabled;
    public final int  sequence;

    public StatusParcelable2(int sequence , boolean enabled) {
        this.enabled  = enabled;
        this.sequence = sequence;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must reach endHeader after the last field, so every field is
        // written between these two calls.
        int n = ParcelWriter.beginHeader(parcel, 20293);
        boolean enabled = this.enabled;

        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.endHeader(parcel, n);
    }
}
