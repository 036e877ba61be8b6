/*
 * Parcelable pair of an int code and a String message, created from parcels by an
 * IntStringParcelCreator. writeToParcel opens an object header, writes the code as field 1 and the
 * message as field 2, and closes the header with the value returned when it was opened.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends ParcelableBase2 {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new IntStringParcelCreator();
    public final int code;
    public final String message;

    public StatusParcelable(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override // unnamed.ParcelableBase2
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header for field 1 declares four bytes, which matches the single writeInt that
        // follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
