package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DraftPaymentInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        DraftPaymentDetail detail1 = null;
        DraftPaymentDetail detail2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                case '\u0001':
                    string1 = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0002':
                    string2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0003':
                    string3 = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0004':
                    string4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0005':
                    string5 = SafeParcelReader.createString(parcel, header);
                    continue;
                case '\u0006':
                    detail1 = SafeParcelReader.createParcelable(parcel, header, DraftPaymentDetail.CREATOR);
                    continue;
                case '\u0007':
                    detail2 = SafeParcelReader.createParcelable(parcel, header, DraftPaymentDetail.CREATOR);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DraftPaymentInfo(string1, string2, string3, string4, string5, detail1, detail2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DraftPaymentInfo[size];
    }
}
