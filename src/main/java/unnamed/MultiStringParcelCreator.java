/*
 * Rebuilds a MultiStringRecord from a parcel by reading tagged fields until the end position given
 * by SafeParcelReader.o. String fields 1 to 14 are assigned by their ids. Fields may arrive in any
 * order or be absent, and an absent id leaves its value null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MultiStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        while (parcel.dataPosition() < end) {
            // The field id is the low 16 bits of the header, taken by the char cast: a header of
            // 0x00100007 selects case 7.
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    field1 = SafeParcelReader.d(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.d(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.d(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.d(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.d(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.d(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.d(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.d(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.d(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.d(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.d(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.d(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.d(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.d(parcel, header);
                    break;
                // Ids outside 1 to 14 go to SafeParcelReader.n instead of being stored.
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
            }
        }
        // Runs after the loop with the same end value, before the record is built.
        SafeParcelReader.h(parcel, end);
        // Values are passed in id order, field1 through field14.
        return new MultiStringRecord(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiStringRecord[size];
    }
}
