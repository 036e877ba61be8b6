/*
 * Parcelable holding two strings and an int, written with ParcelWriter's field-tagged layout;
 * CREATOR is a NamedCountParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCountParcelable extends ParcelableBase2 {
    public static final Parcelable.Creator<NamedCountParcelable> CREATOR = new NamedCountParcelableCreator();
    public final String firstString;
    public final String secondString;
    public final int number;


    public NamedCountParcelable(String firstString, String secondString, int number) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // finishObject needs the index that beginObject returns, so every field write sits between
        // these two calls.
        int beginIndex = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 1, this.firstString);
        ParcelWriter.writeString(out, 2, this.secondString);
        // The strings go through helpers tagged 1 and 2, while the int gets an explicit header for
        // field 3 and is then written raw.
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(this.number);
        ParcelWriter.finishObject(out, beginIndex);
    }
}
