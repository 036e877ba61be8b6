/*
 * Immutable holder for one decoded barcode. It keeps the format, display and raw text, raw bytes,
 * corner points and value type, plus nine typed payload records. writeToParcel opens an object
 * header and writes every field under its own numeric id, from 1 to 15. It then closes the header
 * with the position the opening call returned. The CREATOR supplies the matching reader.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeData extends ParcelableBase2 {
    public static final Parcelable.Creator<BarcodeData> CREATOR = new ParcelDataCreator2();
    public final int format;
    public final String displayValue;
    public final String rawValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    public final ParcelableRecord3 calendarEvent;
    public final SafeParcelItem contactInfo;
    public final EmailInfo email;
    public final PhoneInfo phone;
    public final StringPair sms;
    public final LatLngPoint url;
    public final ParcelableRecord2 wifi;
    public final ContainerInfo geoPoint;
    public final DriverLicenseInfo driverLicense;

    public BarcodeData(int format, String displayValue, String rawValue, byte[] rawBytes, Point[] cornerPoints, int valueType, ParcelableRecord3 calendarEvent, SafeParcelItem contactInfo, EmailInfo email, PhoneInfo phone, StringPair sms, LatLngPoint url, ParcelableRecord2 wifi, ContainerInfo geoPoint, DriverLicenseInfo driverLicense) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.driverLicense = driverLicense;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader once the last field is
        // written. Fields written after that call are not covered by this object's header.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Int fields have no helper taking an id, so each writes a header (id, size 4) and then
        // the raw int. Ids must stay fixed, because renumbering or reordering them changes the
        // encoded layout.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 2, this.displayValue);
        ParcelWriter.writeString(parcel, 3, this.rawValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The Point array goes through the typed-array writer with the caller's flags, so each
        // Point is written as a Parcelable.
        ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.valueType);
        // Each payload record gets its own id, from 7 to 15, and receives the same flags the
        // caller passed to writeToParcel.
        ParcelWriter.writeParcelable(parcel, 7, this.calendarEvent, i);
        ParcelWriter.writeParcelable(parcel, 8, this.contactInfo, i);
        ParcelWriter.writeParcelable(parcel, 9, this.email, i);
        ParcelWriter.writeParcelable(parcel, 10, this.phone, i);
        ParcelWriter.writeParcelable(parcel, 11, this.sms, i);
        ParcelWriter.writeParcelable(parcel, 12, this.url, i);
        ParcelWriter.writeParcelable(parcel, 13, this.wifi, i);
        ParcelWriter.writeParcelable(parcel, 14, this.geoPoint, i);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, i);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
