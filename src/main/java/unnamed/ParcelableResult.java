/*
 * Parcelable result holding a version code, status and payload in final fields, written as fields
 * 1, 2 and 3 of one header block; ParcelableResultCreator is its creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
    public final int versionCode;

    public final ResultStatus status;

    public final ResultPayload payload;

    public ParcelableResult(int versionCode, ResultStatus status, ResultPayload payload) {
        this.versionCode = versionCode;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // Nested parcelables get the caller's flags, and finishHeader(parcel, start) closes the
        // block at the end.
        ParcelWriter.writeParcelable(parcel, 2, this.status, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.payload, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
