/*
 * Writes a coupon record into a Parcel as numbered fields inside a header that ParcelWriter begins
 * and finishes; CREATOR does the reading side. The constructor always sets flag to true, so field
 * 3 is always written as 1. The two parcelable parts go out as fields 1 and 2, and enabled goes
 * out as field 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CouponParcel extends AbstractParcelable {
    public static final Parcelable.Creator<CouponParcel> CREATOR;
    public final ParcelFloatData first;
    public final boolean flag;
    public final boolean enabled;
    public final ParcelPayload second;

    static {
        CREATOR = new CouponParcelCreator();
    }

    public CouponParcel(ParcelFloatData first, ParcelPayload second, boolean enabled) {
        super();
        this.first = first;
        this.second = second;
        this.flag = true;
        this.enabled = enabled;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.first, flags);
        ParcelWriter.writeParcelable(parcel, 2, this.second, flags);
        // Each boolean is written as an int of 1 or 0 after its field header. The 4 passed with
        // each header matches the byte width of the int written next.
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
