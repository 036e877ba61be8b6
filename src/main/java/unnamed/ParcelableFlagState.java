/*
 * Immutable pair of an int count and a boolean enabled flag. It is written to a Parcel as a headed
 * object, with field 1 holding the count and field 2 holding the flag as 0 or 1. CREATOR supplies
 * the Parcelable factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of a count and an enabled flag.
 */
public final class ParcelableFlagState extends ParcelableBase2 {
    public static final Parcelable.Creator<ParcelableFlagState> CREATOR = new ParcelableFlagStateCreator();
    public final int count;
    public final boolean enabled;

    public ParcelableFlagState(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int n = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(count);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.endObject(dest, n);
    }
}
