package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FloatArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = SafeParcelReader.o(parcel);
        float[] values = null;
        int i = 0;
        boolean bl = false;

        block_8:
        do {
            do {
                if (parcel.dataPosition() >= j) {
                    SafeParcelReader.h(parcel, j);
                    xl4 data = new xl4(values, i, bl);
                    return data;
                }
                int word = parcel.readInt();
                switch ((char)word) {
                    default: {
                        SafeParcelReader.n(parcel, word);
                        continue;
                    }
                    case '\u0001': {
                        int header = SafeParcelReader.m(parcel, word);
                        int start = parcel.dataPosition();
                        if (header != 0) {
                            values = parcel.createFloatArray();
                            parcel.setDataPosition(start + header);
                            continue block_8;
                        }
                        // an empty field reads as null
                        values = null;
                        continue;
                    }
                    case '\u0003': {
                        bl = SafeParcelReader.i(parcel, word);
                        continue;
                    }
                    case '\u0002': {
                        i = SafeParcelReader.k(parcel, word);
                        continue;
                    }
                }
            }
            while (true);
        } while (true);
    }

    @Override
    public final Object[] newArray(int n) {
        return new xl4[n];
    }
}
