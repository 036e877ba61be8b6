/*
 * Parcelable pair of an int and a boolean, read back through km5; writeToParcel opens with dd0.l0,
 * writes field 1 (the int) and field 2 (the boolean as 1 or 0), each after dd0.n0 with size 4,
 * then closes with dd0.m0 on the saved start.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class jm5 extends x0 {
    public static final Parcelable.Creator<jm5> CREATOR = new km5();

    public final int a;

    public final boolean b;

    public jm5(int a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = dd0.l0(parcel, 20293);
        dd0.n0(parcel, 1, 4);
        parcel.writeInt(this.a);
        dd0.n0(parcel, 2, 4);
        parcel.writeInt(this.b ? 1 : 0);
        dd0.m0(parcel, start);
    }
}
