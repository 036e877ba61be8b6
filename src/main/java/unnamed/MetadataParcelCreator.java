package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        ParcelData sixth = null;
        ParcelData seventh = null;
        int end = SafeParcelReader.o(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    first = SafeParcelReader.d(parcel, header);
                    break;
                case '\u0003':
                    second = SafeParcelReader.d(parcel, header);
                    break;
                case '\u0004':
                    third = SafeParcelReader.d(parcel, header);
                    break;
                case '\u0005':
                    fourth = SafeParcelReader.d(parcel, header);
                    break;
                case '\u0006':
                    fifth = SafeParcelReader.d(parcel, header);
                    break;
                case '\u0007':
                    sixth = SafeParcelReader.c(parcel, header, ParcelData.CREATOR);
                    break;
                case '\b':
                    seventh = SafeParcelReader.c(parcel, header, ParcelData.CREATOR);
                    break;
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        ParcelGroup parcelGroup = new ParcelGroup(0);
        parcelGroup.first = first;
        parcelGroup.second = second;
        parcelGroup.third = third;
        parcelGroup.fourth = fourth;
        parcelGroup.fifth = fifth;
        parcelGroup.sixth = sixth;
        parcelGroup.seventh = seventh;
        return parcelGroup;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelGroup[i];
    }
}
