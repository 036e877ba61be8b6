/*
 * Writes a version int and a string array as fields 1 and 2 of a header-framed Parcel record, and
 * CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR;
    public final String[] values;
    public final int version;

    static {
        CREATOR = new StringArrayParcelCreator();
    }

    public StringArrayParcel(int version, String[] values) {
        super();
        this.version = version;
        this.values = values;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // The 4 given with field 1's header matches the byte width of the int that follows. The
        // array is written as field 2.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeStringArray(parcel, 2, this.values);
        ParcelWriter.finishHeader(parcel, header);
    }
}
