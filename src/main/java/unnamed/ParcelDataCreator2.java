/*
 * Rebuilds a BarcodeData from a Parcel by reading tagged fields in a loop until the parcel
 * position reaches the end value from SafeParcelReader.o. Each header int selects which of fifteen
 * locals it fills; a field the parcel lacks keeps null or 0, and a field seen twice keeps its last
 * value. After the loop, SafeParcelReader.h is called with the same end, and then the constructor
 * receives all fifteen values in tag order.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelDataCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        String str = null;
        String str2 = null;
        byte[] bArr = null;
        Point[] pointArr = null;
        ParcelableRecord3 parcelableRecord3 = null;
        SafeParcelItem safeParcelItem = null;
        CalendarEventInfo calendarEventInfo = null;
        ContactInfo contactInfo = null;
        StringPair stringPair = null;
        LatLngPoint latLngPoint = null;
        ParcelableRecord2 parcelableRecord2 = null;
        ContainerInfo containerInfo = null;
        DriverLicenseInfo driverLicenseInfo = null;
        int i = 0;
        int i2 = 0;
        // The loop stops at end however many tags were read, so the fields may appear in the
        // parcel in any order.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header of 0x00200003
            // selects tag 3 and fills str2.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.d(parcel, readInt);
                    break;
                case 4:
                    bArr = SafeParcelReader.b(parcel, readInt);
                    break;
                case 5:
                    pointArr = SafeParcelReader.f(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    i2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 7:
                    parcelableRecord3 = SafeParcelReader.c(parcel, readInt, ParcelableRecord3.CREATOR);
                    break;
                // '\b', '\t', '\n', '\f' and '\r' are the char literals for 8, 9, 10, 12 and 13,
                // so the cases cover tags 1 to 15 in order.
                case '\b':
                    safeParcelItem = SafeParcelReader.c(parcel, readInt, SafeParcelItem.CREATOR);
                    break;
                case '\t':
                    calendarEventInfo = SafeParcelReader.c(parcel, readInt, CalendarEventInfo.CREATOR);
                    break;
                case '\n':
                    contactInfo = SafeParcelReader.c(parcel, readInt, ContactInfo.CREATOR);
                    break;
                case 11:
                    stringPair = SafeParcelReader.c(parcel, readInt, StringPair.CREATOR);
                    break;
                case '\f':
                    latLngPoint = SafeParcelReader.c(parcel, readInt, LatLngPoint.CREATOR);
                    break;
                case '\r':
                    parcelableRecord2 = SafeParcelReader.c(parcel, readInt, ParcelableRecord2.CREATOR);
                    break;
                case 14:
                    containerInfo = SafeParcelReader.c(parcel, readInt, ContainerInfo.CREATOR);
                    break;
                case 15:
                    driverLicenseInfo = SafeParcelReader.c(parcel, readInt, DriverLicenseInfo.CREATOR);
                    break;
                default:
                    // A header with any other tag is passed to SafeParcelReader.n, and that field
                    // does not appear in the result.
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new BarcodeData(i, str, str2, bArr, pointArr, i2, parcelableRecord3, safeParcelItem, calendarEventInfo, contactInfo, stringPair, latLngPoint, parcelableRecord2, containerInfo, driverLicenseInfo);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates a BarcodeData array of the requested size, with every entry null.
        return new BarcodeData[i];
    }
}
