/*
 * Holds a container's metadata, label, value and three arrays, and writes them to a Parcel in the
 * safe-parcel layout. A header is opened first, each field is written under its own id from 1 to
 * 7, and the header is then closed so that its length covers every field. CREATOR is the
 * Parcelable entry point for rebuilding an instance from such a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContainerInfo extends ParcelableBase2 {

    public static final Parcelable.Creator<ContainerInfo> CREATOR = new ContainerInfoCreator();

    public final MetaInfo metadata;

    public final String label;

    public final String value;

    public final SafeParcelItem[] entries;

    public final ParcelableRecord3[] items;

    public final String[] tags;
    public final TagItem[] links;

    public ContainerInfo(
            MetaInfo metadata,
            String label,
            String value,
            SafeParcelItem[] entries,
            ParcelableRecord3[] items,
            String[] tags,
            TagItem[] links) {
        this.metadata = metadata;
        this.label = label;

        this.value = value;

        this.entries = entries;
        this.items = items;

        this.tags = tags;
        this.links = links;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be passed to finishHeader after the last field so the
        // recorded length spans all seven fields.
        int position = ParcelWriter.beginHeader(dest, 20293);

        // The numbers 1 to 7 are the field ids a reader matches on, so a reader must use the same
        // ids for the same fields.
        ParcelWriter.writeParcelable(dest, 1, this.metadata, flags);

        ParcelWriter.writeString(dest, 2, this.label);
        ParcelWriter.writeString(dest, 3, this.value);

        ParcelWriter.writeTypedArray(dest, 4, this.entries, flags);
        ParcelWriter.writeTypedArray(dest, 5, this.items, flags);

        ParcelWriter.writeStringArray(dest, 6, this.tags);
        ParcelWriter.writeTypedArray(dest, 7, this.links, flags);

        ParcelWriter.finishHeader(dest, position);
    }
}
