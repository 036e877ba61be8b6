package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a code and a string, written in the safe-parcel field layout.
 */
public final class SafeParcelItem extends x0 {

    public static final Parcelable.Creator<SafeParcelItem> CREATOR = new wm5();

    public final int code;

    public final String value;

    public SafeParcelItem(int code, String value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to m0 at the end to close the block.
        int pos = dd0.l0(dest, 20293);
        // Field 1 is given a size of 4 ahead of the raw int. Field 2 is the string.
        dd0.n0(dest, 1, 4);
        dest.writeInt(this.code);
        dd0.h0(dest, 2, this.value);
        dd0.m0(dest, pos);
    }
}
