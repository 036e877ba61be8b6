/*
 * Holds an int and three strings and writes them as a safe-parcel object: it opens an object
 * header, writes field 1 as a 4-byte int and fields 2 to 4 as strings, then closes the header from
 * its recorded start. StringPairParcelCreator is its Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord3 extends ParcelableBase2 {
    public static final Parcelable.Creator<ParcelableRecord3> CREATOR = new StringPairParcelCreator();
    public final int number;
    public final String first;
    public final String second;
    public final String third;

    public ParcelableRecord3(int i, String str, String str2, String str3) {
        this.number = i;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets an explicit header of size 4 before the raw int, because writeInt itself
        // carries no field id.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.number);
        ParcelWriter.writeString(parcel, 2, this.first);
        ParcelWriter.writeString(parcel, 3, this.second);
        ParcelWriter.writeString(parcel, 4, this.third);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
