/*
 * Parcelable value holding eight settings fields, written as a safe-parcel frame in which each
 * field carries a numeric id. Constructor parameters follow id order, from startIndex as id 1 to
 * label as id 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelSettings extends ParcelableBase2 {
    public static final Parcelable.Creator<SafeParcelSettings> CREATOR = new LineItemCreator();
    public final boolean enabled;
    public final String label;
    public final int maxItems;
    public final int pageSize;
    public final int sortOrder;
    public final int startIndex;
    public final int statusCode;
    public final int totalCount;

    public SafeParcelSettings(int startIndex2,
                              int pageSize2,
                              int sortOrder2,
                              int statusCode2,
                              int maxItems2,
                              int totalCount2,
                              boolean enabled2,
                              String label2) {
        this.startIndex = startIndex2;
        this.pageSize = pageSize2;
        this.sortOrder = sortOrder2;
        this.statusCode = statusCode2;
        this.maxItems = maxItems2;
        this.totalCount = totalCount2;
        this.enabled = enabled2;
        this.label = label2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the frame's start position, which finishHeader needs to close the
        // frame; every field write must happen between the two calls.
        int frameStart = ParcelWriter.beginHeader(dest, 20293);
        // Each int field is preceded by a header of its id and 4, the byte width of the int
        // written next.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.startIndex);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.pageSize);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.sortOrder);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.statusCode);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.maxItems);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.totalCount);
        ParcelWriter.writeHeader(dest, 7, 4);
        // The boolean is stored as an int: 1 for true, 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(dest, 8, this.label);
        ParcelWriter.finishHeader(dest, frameStart);
    }
}
