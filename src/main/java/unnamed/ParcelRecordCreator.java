/*
 * Rebuilds a SegmentInfo from a Parcel: it loops over field headers until dataPosition reaches the
 * value SafeParcelReader.o returned, stores each known field id into its local, passes unknown
 * headers to SafeParcelReader.n, and then builds the record from the locals.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelRecordCreator implements Parcelable.Creator<SegmentInfo>
{
    @Override
    public final SegmentInfo[] newArray(int size)
    {
        return new SegmentInfo[size];
    }

    @Override
    public final SegmentInfo createFromParcel(Parcel parcel)
    {
        int segVersion;
        int segIdx;
        int segCount;
        int segType;
        int segFlags;
        long segDuration;
        long segDistance;
        // A parcel without field 9 yields version -1, while other missing fields stay 0 or null.
        segVersion = -1;
        segIdx = 0;
        segCount = 0;
        segType = 0;
        segFlags = 0;
        segDuration = 0;
        segDistance = 0;
        String sport = null, notes = null;
        int header;
        int i = SafeParcelReader.o(parcel);
        while (parcel.dataPosition() < i)
            switch ((char) (header = parcel.readInt()))
            {
            case 1:
                segIdx = SafeParcelReader.k(parcel, header);
                break;

            case 2:
                segCount = SafeParcelReader.k(parcel, header);
                break;

            case 3:
                segType = SafeParcelReader.k(parcel, header);
                break;

            case 4:
                segDuration = SafeParcelReader.l(parcel, header);
                break;

            case 5:
                segDistance = SafeParcelReader.l(parcel, header);
                break;

            case 6:
                sport = SafeParcelReader.d(parcel, header);
                break;

            case 7:
                notes = SafeParcelReader.d(parcel, header);
                break;

            case 8:
                segFlags = SafeParcelReader.k(parcel, header);
                break;

            case 9:
                segVersion = SafeParcelReader.k(parcel, header);
                break;

            default:
                SafeParcelReader.n(parcel, header);
            }

        SafeParcelReader.h(parcel, i);
        // The constructor takes fields 1 to 7 in id order, then flags from field 8 and version
        // from field 9 last.
        return new SegmentInfo(segIdx, segCount, segType, segDuration, segDistance, sport, notes, segFlags, segVersion);
    }
}
