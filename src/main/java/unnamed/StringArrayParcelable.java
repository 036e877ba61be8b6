/*
 * Holds an int code and a string array and writes them to a Parcel as numbered fields 2 and 3. The
 * fields sit inside a header that is opened first and closed with its start position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelable extends ParcelableBase2 {

    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new StringArrayParcelCreator();

    public int code;
    public String[] values;

    public StringArrayParcelable() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(code);
        ParcelWriter.writeStringArray(dest, 3, values);
        ParcelWriter.finishHeader(dest, beginHeader);
    }

    public StringArrayParcelable(int i) {
    }
}
