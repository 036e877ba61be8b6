/*
 * Immutable colour parameters (space, range and transfer), plus optional HDR static info bytes,
 * carried as a Parcelable. The Parcel constructor and writeToParcel share one layout: three ints,
 * then a 0/1 presence int, then the byte array only when present. The two sides must therefore
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
    public final int colorRange;
    public final int colorSpace;
    public final int colorTransfer;
    public int cachedHashCode;
    public static final Parcelable.Creator<ColorInfo> CREATOR;
    public final byte[] hdrStaticInfo;

    static {
        // Rebuilds instances through the Parcel constructor, which reads the fields in the order
        // writeToParcel wrote them.
        CREATOR = new Parcelable.Creator() {
            @Override  // android.os.Parcelable$Creator
            public final Object createFromParcel(Parcel in) {
                return new ColorInfo(in);
            }

            @Override  // android.os.Parcelable$Creator
            public final Object[] newArray(int size) {
                return new ColorInfo[size];
            }
        };
    }

    public ColorInfo(int colorSpace, byte[] hdrStaticInfo, int colorRange, int colorTransfer) {
        super();
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public ColorInfo(Parcel in) {
        super();
        this.colorSpace = in.readInt();
        this.colorRange = in.readInt();
        this.colorTransfer = in.readInt();
        int sdkInt = ByteUtil.SDK_INT;
        // A presence flag of 0 means no array was written, so createByteArray is called only when
        // the flag is nonzero.
        this.hdrStaticInfo = in.readInt() != 0 ? in.createByteArray() : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o != null && ColorInfo.class == o.getClass()) {
            // The HDR bytes are compared by content, so two instances that hold equal but separate
            // arrays are equal.
            if(this.colorSpace == ((ColorInfo)o).colorSpace && this.colorRange == ((ColorInfo)o).colorRange && this.colorTransfer == ((ColorInfo)o).colorTransfer && Arrays.equals(this.hdrStaticInfo, ((ColorInfo)o).hdrStaticInfo)) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not computed yet", so a hash that really equals 0 is recomputed on each
        // call. Example: space 1, range 2, transfer 3 and no HDR bytes give (((528*31+2)*31)+3)*31
        // + 0 = 15731663.
        if(this.cachedHashCode == 0) {
            int result = (((527 + this.colorSpace) * 31 + this.colorRange) * 31 + this.colorTransfer) * 31;
            this.cachedHashCode = Arrays.hashCode(this.hdrStaticInfo) + result;
        }

        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // Only whether HDR bytes exist is printed, never their content.
        boolean hasHdrStaticInfo = this.hdrStaticInfo != null;
        return new StringBuilder(55).append("ColorInfo(").append(this.colorSpace).append(", ").append(this.colorRange).append(", ").append(this.colorTransfer).append(", ").append(hasHdrStaticInfo).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.colorSpace);
        dest.writeInt(this.colorRange);
        dest.writeInt(this.colorTransfer);
        byte[] info = this.hdrStaticInfo;
        int hasInfo = info != null ? 1 : 0;
        int sdkInt = ByteUtil.SDK_INT;
        dest.writeInt(hasInfo);
        if(info != null) {
            dest.writeByteArray(info);
        }
    }
}
