/*
 * Parcelable holding a latitude and longitude; writeToParcel stores them as fields 1 and 2 between
 * beginObjectHeader and finishObjectHeader, and GeoCoordinateCreator must read them back with the
 * same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoCoordinate extends ParcelableBase2 {
    public static final Parcelable.Creator<GeoCoordinate> CREATOR = new GeoCoordinateCreator();
    public final double latitude;
    public final double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each header gives the field id and a size of 8, matching the double written next.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
