/*
 * Parcelable pair of a string and an int, written as field 2 (int, 4-byte header) and field 3
 * (string) in one header block; StringIntParcelCreator rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelableBase {
    public String text;
    public int value;

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new StringIntParcelCreator();

    public ParcelableRecord() {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start;

        start = ParcelWriter.beginHeader(out, 20293);
        int value = this.value;
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(value);
        ParcelWriter.writeString(out, 3, this.text);
        ParcelWriter.finishHeader(out, start);
    }

    /**
     * The int argument is ignored and fields keep their defaults.
     */
    public ParcelableRecord(int unused) {
    }
}
