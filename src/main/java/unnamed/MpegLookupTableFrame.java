/*
 * Holds an MLLT frame's three reference intervals (MPEG frames, bytes and milliseconds) and two
 * int deviation arrays, and moves them through a Parcel. The Parcel constructor reads in the same
 * order writeToParcel writes: the three ints, then the byte deviations, then the millisecond
 * deviations. Changing the order on either side breaks the round trip. equals and hashCode cover
 * all five fields and compare the arrays by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLookupTableFrame extends AbstractNamedItem {
    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor and allocate
     * typed arrays of them.
     */
    public static final Parcelable.Creator<MpegLookupTableFrame> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new MpegLookupTableFrame(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MpegLookupTableFrame[size];
        }
    };
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int mpegFramesBetweenReference;
    public final int[] millisecondsDeviations;
    public final int millisecondsBetweenReference;

    public MpegLookupTableFrame(Parcel parcel) {
        super("MLLT");
        this.mpegFramesBetweenReference = parcel.readInt();
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        // createIntArray reads a length-prefixed array and returns null for the negative length
        // that writeIntArray writes for a null array, so null arrays survive a round trip.
        int[] createIntArray = parcel.createIntArray();
        int sdkInt = ByteUtil.sdkInt;
        this.bytesDeviations = createIntArray;
        this.millisecondsDeviations = parcel.createIntArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, not instanceof, so a subclass instance never equals this
        // one.
        if (obj != null && MpegLookupTableFrame.class == obj.getClass()) {
            MpegLookupTableFrame mpegLookupTableFrame = (MpegLookupTableFrame) obj;
            if (this.mpegFramesBetweenReference == mpegLookupTableFrame.mpegFramesBetweenReference && this.bytesBetweenReference == mpegLookupTableFrame.bytesBetweenReference && this.millisecondsBetweenReference == mpegLookupTableFrame.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, mpegLookupTableFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLookupTableFrame.millisecondsDeviations)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 17/31 pattern, with 527 equal to 17 × 31; for instance, frames 1, bytes 0,
        // milliseconds 0 and two empty arrays give 487619120.
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + (((((this.mpegFramesBetweenReference + 527) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mpegFramesBetweenReference);
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisecondsDeviations);
    }

    /**
     * millisecondsBetweenReference is the last argument here, unlike in the Parcel order, and both
     * arrays are stored as passed in.
     */
    public MpegLookupTableFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations, int millisecondsBetweenReference) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }
}
