/*
 * Parcelable holding an int index and a SignInAccountResult, written as one header-framed block
 * under field ids 1 and 2 and read back by ValueCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedParcelable extends ParcelableBase2 {
    public static final Parcelable.Creator<IndexedParcelable> CREATOR = new ValueCreator();
    public final int index;
    public final SignInAccountResult payload;

    public IndexedParcelable(int index, SignInAccountResult payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int p2 = ParcelWriter.beginHeader(dest, 20293);
        // Field 1 gets a header declaring a 4-byte value, followed by the raw index; finishHeader
        // then closes the block opened at position p2.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.index);
        ParcelWriter.writeParcelable(dest, 2, this.payload, flags);
        ParcelWriter.finishHeader(dest, p2);
    }
}
