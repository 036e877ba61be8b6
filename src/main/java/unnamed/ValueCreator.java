package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int length = SafeParcelReader.o(parcel);
        int stage = 0;
        SignInAccountResult account = null;

        while(parcel.dataPosition() < length) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001':
                    stage = SafeParcelReader.k(parcel, header);
                    break;
                case '\u0002':
                    account = (SignInAccountResult)SafeParcelReader.c(parcel, header, SignInAccountResult.CREATOR);
                    break;
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
            }
        }

        SafeParcelReader.h(parcel, length);
        return new IndexedParcelable(stage, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IndexedParcelable[size];
    }
}
