/*
 * Immutable record of nine values that is written to a Parcel as one tagged object. Each value is
 * preceded by a header carrying its field id (1 to 9, in constructor order) and, for numbers, its
 * byte size; strings go through writeString.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SegmentInfo extends ParcelableBase2 {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SegmentInfo> CREATOR = new SegmentInfoCreator();

    public final int sequence;

    public final int priority;

    public final int count;

    public final long startTime;

    public final long endTime;

    public final String title;

    public final String description;

    public final int level;

    public final int status;

    public SegmentInfo(int sequence, int priority, int count, long startTime,
                       long endTime, String title, String description, int level, int status) {
        this.sequence = sequence;
        this.priority = priority;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.level = level;
        this.status = status;
    }

    // Base class overrides

    @Override
    public final void writeToParcel(final Parcel out, final int f) {
        // The position returned here must be passed to finishObject, so the two calls have to
        // enclose every field.
        int start = ParcelWriteHelper.beginObject(out, 20293);
        // Ints are announced with size 4 and longs with size 8, and the header must come
        // immediately before the value it describes.
        ParcelWriteHelper.writeHeader(out, 1, 4);
        out.writeInt(sequence);
        ParcelWriteHelper.writeHeader(out, 2, 4);
        out.writeInt(priority);
        ParcelWriteHelper.writeHeader(out, 3, 4);
        out.writeInt(count);
        ParcelWriteHelper.writeHeader(out, 4, 8);
        out.writeLong(startTime);
        ParcelWriteHelper.writeHeader(out, 5, 8);
        out.writeLong(endTime);
        // Strings use field ids 6 and 7 and need no separate size header here.
        ParcelWriteHelper.writeString(out, 6, title);
        ParcelWriteHelper.writeString(out, 7, description);
        ParcelWriteHelper.writeHeader(out, 8, 4);
        out.writeInt(level);
        ParcelWriteHelper.writeHeader(out, 9, 4);
        out.writeInt(status);
        ParcelWriteHelper.finishObject(out, start);
    }
}
