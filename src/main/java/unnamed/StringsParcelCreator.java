/*
 * Builds a StringPayload from a parcel. It reads tagged fields until the end position and puts
 * fields 2 to 8 into the payload's seven string slots in order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringsParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The value returned here is the end position for the read loop and is passed to h again
        // after the loop.
        int validate = SafeParcelReader.o(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id.
            char fieldId = (char) readInt;
            // A field that appears twice keeps its last value, and a field that never appears
            // stays null.
            if (fieldId == 2) {
                str = SafeParcelReader.d(parcel, readInt);
            } else if (fieldId == 3) {
                str2 = SafeParcelReader.d(parcel, readInt);
            } else if (fieldId == 4) {
                str3 = SafeParcelReader.d(parcel, readInt);
            } else if (fieldId == 5) {
                str4 = SafeParcelReader.d(parcel, readInt);
            } else if (fieldId == 6) {
                str5 = SafeParcelReader.d(parcel, readInt);
            } else if (fieldId == 7) {
                str6 = SafeParcelReader.d(parcel, readInt);
            } else if (fieldId != 8) {
                // Any id other than 2 to 8 goes to n with its header.
                SafeParcelReader.n(parcel, readInt);
            } else {
                str7 = SafeParcelReader.d(parcel, readInt);
            }
        }
        SafeParcelReader.h(parcel, validate);
        // Missing fields are copied as null.
        StringPayload stringPayload = new StringPayload(0);
        stringPayload.field1 = str;
        stringPayload.field2 = str2;
        stringPayload.field3 = str3;
        stringPayload.field4 = str4;
        stringPayload.field5 = str5;
        stringPayload.field6 = str6;
        stringPayload.field7 = str7;
        return stringPayload;
    }

    @Override
    public Object[] newArray(int size) {
        // Typed as StringPayload so the array fits what createFromParcel returns.
        return new StringPayload[size];
    }
}
