/*
 * Parcelable wrapper that writes its single SafeParcelPayload as field 1 of a safe-parcel frame,
 * passing the caller's flags on to the payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWrapper extends ParcelableBase2 {
    public static final Parcelable.Creator<SafeParcelWrapper> CREATOR = new SafeParcelWrapperCreator();
    public final SafeParcelPayload payload;

    public SafeParcelWrapper(SafeParcelPayload payload2) {
        this.payload = payload2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position from beginHeader must reach finishHeader to close the frame.
        int frameStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.payload, flags);
        ParcelWriter.finishHeader(dest, frameStart);
    }
}
