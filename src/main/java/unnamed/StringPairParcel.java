/*
 * Writes two strings as fields 1 and 2 of a header-framed Parcel record, and CREATOR reads it
 * back. The constructor keeps both strings as they are passed in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR;
    public final String first;
    public final String second;

    static {
        CREATOR = new StringPairCreator2();
    }

    public StringPairParcel(String first, String second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header begun here is closed by finishHeader after the two fields, which frames the
        // whole record.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishHeader(parcel, header);
    }
}
