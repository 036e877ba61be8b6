/*
 * Parcelable record of six int values, an enabled flag and a label string. writeToParcel writes
 * them as numbered fields between an object header and its closing call, and CREATOR handles
 * reading them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR;

    public int height;
    public int width;
    public int top;
    public int right;
    public int left;
    public int bottom;

    public boolean enabled;

    public String label;

    public ParcelData() {}

    public ParcelData(int i) {}

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishObject at the end so the object
        // header can be completed.
        int start = ParcelWriterUtils.beginObject(dest, 20293);
        // Each int gets a header with its field id and length 4 before the value; ids 2 to 8
        // follow the order width, height, left, top, right, bottom, enabled.
        ParcelWriterUtils.writeHeader(dest, 2, 4);
        dest.writeInt(this.width);
        ParcelWriterUtils.writeHeader(dest, 3, 4);
        dest.writeInt(this.height);
        ParcelWriterUtils.writeHeader(dest, 4, 4);
        dest.writeInt(this.left);
        ParcelWriterUtils.writeHeader(dest, 5, 4);
        dest.writeInt(this.top);
        ParcelWriterUtils.writeHeader(dest, 6, 4);
        dest.writeInt(this.right);
        ParcelWriterUtils.writeHeader(dest, 7, 4);
        dest.writeInt(this.bottom);
        ParcelWriterUtils.writeHeader(dest, 8, 4);
        // The boolean is stored as int 1 or 0.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriterUtils.writeString(dest, 9, this.label);
        ParcelWriterUtils.finishObject(dest, start);
    }

    static {
        // Unparcelling goes through PriceSettingsCreator.
        CREATOR = new PriceSettingsCreator();
    }
}
