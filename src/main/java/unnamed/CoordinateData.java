/*
 * Holds a latitude and longitude and writes them to a Parcel as one framed object: field 2 carries
 * the latitude and field 3 the longitude, each with an 8-byte header length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinateData extends ParcelableBase2 {
    public static final Parcelable.Creator<CoordinateData> CREATOR = new CoordinateDataCreator();
    public double latitude;
    public double longitude;

    public CoordinateData() {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginObject must be passed to finishObject once both fields have
        // been written.
        int header = ParcelWriter.beginObject(out, 20293);
        double dLatitude = latitude;
        ParcelWriter.writeFieldHeader(out, 2, 8);
        out.writeDouble(dLatitude);
        double dLongitude = longitude;
        ParcelWriter.writeFieldHeader(out, 3, 8);
        out.writeDouble(dLongitude);
        ParcelWriter.finishObject(out, header);
    }

    public CoordinateData(int unused) {
    }
}
