/*
 * Parcelable holding seven optional strings, written as one header-framed block under field ids 2
 * through 8 in declaration order and read back by StringsParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPayload extends ParcelableBase2 {
    public static final Parcelable.Creator<StringPayload> CREATOR = new StringsParcelCreator();
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;

    public StringPayload() {
    }

    /**
     * The int is not used; every string stays null, just as with the no-argument constructor.
     */
    public StringPayload(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int p2 = ParcelWriter.beginHeader(dest, 20293);
        // Field ids start at 2, and no field 1 is written.
        ParcelWriter.writeString(dest, 2, this.first);
        ParcelWriter.writeString(dest, 3, this.second);
        ParcelWriter.writeString(dest, 4, this.third);
        ParcelWriter.writeString(dest, 5, this.fourth);
        ParcelWriter.writeString(dest, 6, this.fifth);
        ParcelWriter.writeString(dest, 7, this.sixth);
        ParcelWriter.writeString(dest, 8, this.seventh);
        ParcelWriter.finishHeader(dest, p2);
    }
}
