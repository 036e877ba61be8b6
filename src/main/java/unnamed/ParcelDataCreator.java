/*
 * Rebuilds a ParcelData from a Parcel by reading tagged fields up to an end position and keeping
 * each recognised one. newArray supplies typed arrays when the Parcelable machinery asks for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end, taken from SafeParcelReader.o, bounds the loop. Every field variable starts null,
        // so any id missing from the parcel stays null in the result.
        int end = SafeParcelReader.o(parcel);
        StringPayload payload = null;
        String text = null;
        String secondaryText = null;
        ParcelableRecord[] records = null;
        ParcelablePayload[] payloads = null;
        String[] values = null;
        StringArrayParcelable[] stringArrays = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits as the field id. Ids 2 to 8 map to
            // fields, and any other id is passed with the header to SafeParcelReader.n. If an id
            // appears twice, the later value wins.
            switch (((char) header)) {
                case 2:
                    payload = SafeParcelReader.c(parcel, header, StringPayload.CREATOR);
                    break;
                case 3:
                    text = SafeParcelReader.d(parcel, header);
                    break;
                case 4:
                    secondaryText = SafeParcelReader.d(parcel, header);
                    break;
                case 5:
                    records = SafeParcelReader.f(parcel, header, ParcelableRecord.CREATOR);
                    break;
                case 6:
                    payloads = SafeParcelReader.f(parcel, header, ParcelablePayload.CREATOR);
                    break;
                case 7:
                    values = SafeParcelReader.e(parcel, header);
                    break;
                case 8:
                    stringArrays = SafeParcelReader.f(parcel, header, StringArrayParcelable.CREATOR);
                    break;
                default:
                    SafeParcelReader.n(parcel, header);
            }
        }

        // SafeParcelReader.h is called with end after the loop. ParcelData(0) is built only after
        // that, and then each field is assigned from the loop's results.
        SafeParcelReader.h(parcel, end);
        ParcelData data = new ParcelData(0);
        data.payload = payload;
        data.text = text;
        data.secondaryText = secondaryText;
        data.records = records;
        data.payloads = payloads;
        data.values = values;
        data.stringArrays = stringArrays;
        return data;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
