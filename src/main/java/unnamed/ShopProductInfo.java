/*
 * Parcelable record of many optional parts: strings, ints, a flag, a double, points, raw bytes and
 * nested parcelables. writeToParcel writes each field under a fixed id from 2 to 18 inside one
 * object header. ShopProductInfoCreator must read the same ids back.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShopProductInfo extends ParcelableBase2 {
    public static final Parcelable.Creator<ShopProductInfo> CREATOR = new ShopProductInfoCreator();
    public ParcelableSection section;
    public ParcelableGroup group;
    public ParcelableExtra extra;
    public boolean flag;
    public ParcelableDetail detail;
    public int code;
    public String primaryText;
    public String secondaryText;
    public CoordinateData coordinates;
    public ParcelableRecord record;
    public int kind;
    public TextPair textPair;
    public ParcelableEntry entry;
    public byte[] rawBytes;
    public double value;
    public ParcelablePayload payload;
    public Point[] points;

    public ShopProductInfo() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int code = this.code;
        // Each primitive field is written as a header carrying its id and size, 4 for an int or 8
        // for a double, followed by the value.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 3, this.primaryText);
        ParcelWriter.writeString(parcel, 4, this.secondaryText);
        int kind = this.kind;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(kind);
        ParcelWriter.writeTypedArray(parcel, 6, this.points, flags);
        // Ids 7 to 15 are nested parcelables, each written with the same flags as the outer write.
        ParcelWriter.writeParcelable(parcel, 7, this.payload, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.record, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.textPair, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.section, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.detail, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.coordinates, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.extra, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.group, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.entry, flags);
        ParcelWriter.writeByteArray(parcel, 16, this.rawBytes);
        boolean flag = this.flag;
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean is written as an int: 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        double value = this.value;
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The int argument is ignored; like the no-argument constructor, this one leaves every field
     * at its default.
     */
    public ShopProductInfo(int ignored) {
    }
}
