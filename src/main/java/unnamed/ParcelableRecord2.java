/*
 * Parcelable value holding five strings and two LogRecordParams blocks, written as tagged fields.
 * A header is opened first, and each field is written under its id, 1 to 7. The header is then
 * closed with the position returned when it was opened.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord2 extends ParcelableBase2 {
    /**
     * Android uses this creator to rebuild instances when reading a parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new ParcelableRecord2Creator();
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final LogRecordParams firstBlock;
    public final LogRecordParams secondBlock;

    public ParcelableRecord2(String firstText,
                             String secondText,
                             String thirdText,
                             String fourthText,
                             String fifthText,
                             LogRecordParams logRecordParams,
                             LogRecordParams logRecordParams2) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstBlock = logRecordParams;
        this.secondBlock = logRecordParams2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must reach finishObjectHeader after every field has been
        // written.
        int startPosition = ParcelWriter.beginObjectHeader(dest, 20293);

        // Ids 1 to 7 follow constructor order; a reader matches fields by these ids, so
        // renumbering breaks any reader expecting them.
        ParcelWriter.writeString(dest, 1, this.firstText);
        ParcelWriter.writeString(dest, 2, this.secondText);
        ParcelWriter.writeString(dest, 3, this.thirdText);
        ParcelWriter.writeString(dest, 4, this.fourthText);
        ParcelWriter.writeString(dest, 5, this.fifthText);
        // Nested blocks are written with the same flags as the outer write.
        ParcelWriter.writeParcelable(dest, 6, this.firstBlock, flags);
        ParcelWriter.writeParcelable(dest, 7, this.secondBlock, flags);

        ParcelWriter.finishObjectHeader(dest, startPosition);
    }
}
