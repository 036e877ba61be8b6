/*
 * Writes code, name, description and iconUrl into a Parcel as fields with ids 2 to 5, all inside
 * one object header; reading goes through CREATOR. Changing an id changes the written layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a code and three string fields.
 */
public final class ParcelablePayload extends ParcelableBase2 {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new TokenInfoCreator();
    public int code;
    public String name;
    public String description;
    public String iconUrl;

    public ParcelablePayload() {}

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObjectHeader after all fields are
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int field gets an explicit header before its raw value, while writeString writes
        // each string together with its id.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeString(parcel, 4, description);
        ParcelWriter.writeString(parcel, 5, iconUrl);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    // Leaves all fields at their default values.
    public ParcelablePayload(int i) {}
}
