/*
 * Rebuilds a ParcelData from a safe-parcel. The creator reads the object header to get the end
 * position, reads each field by its id until that position, checks that reading stopped exactly at
 * the end, and then copies the values into a new ParcelData. A field that is missing keeps its
 * default of 0, null or false. Ids 2 to 9 are read; id 1 and any unknown id are skipped, so a
 * parcel with extra fields still reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PriceSettingsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // These defaults remain for any field that the parcel does not contain.
        int width = 0;
        int height = 0;

        int left = 0;
        int top = 0;

        int right = 0;
        int bottom = 0;

        String label = null;
        boolean enabled = false;

        // validateObjectHeader returns the data position where this object ends, which bounds the
        // loop below.
        int parcelSize = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < parcelSize) {
            int header = in.readInt();

            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                case 2:
                    width = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    left = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    top = SafeParcelReader.readInt(in, header);
                    break;
                case 6:
                    right = SafeParcelReader.readInt(in, header);
                    break;
                case 7:
                    bottom = SafeParcelReader.readInt(in, header);
                    break;
                case 8:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                case 9:
                    // For example, a header whose low 16 bits are 9 is read here as the label
                    // string.
                    label = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Skipping moves past the field's recorded size, so the next readInt lands on
                    // the following header.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // ensureAtEnd throws if reading stopped anywhere other than the end, which catches a
        // mismatched or overrun layout.
        SafeParcelReader.ensureAtEnd(in, parcelSize);
        ParcelData info = new ParcelData(0);

        info.width = width;
        info.height = height;
        info.left = left;
        info.top = top;
        info.right = right;
        info.bottom = bottom;
        info.enabled = enabled;

        info.label = label;

        return info;
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator so that typed arrays of ParcelData can be allocated.
        return new ParcelData[size];
    }
}
