/*
 * Parcelable result holding a string list and a string, created through the he4 CREATOR. c()
 * returns Status.e when the string is non-null and Status.i otherwise. writeToParcel writes the
 * list as field 1 only when it is non-null, and the string as field 2, all inside an outer block
 * opened by l0 and closed by m0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ee4 extends x0 implements x63 {
    public static final Parcelable.Creator<ee4> CREATOR = new he4();
    public final List a;
    public final String b;

    public ee4(ArrayList arrayList, String str) {
        this.a = arrayList;
        this.b = str;
    }

    @Override // unnamed.x63
    public final Status c() {
        String str = this.b;
        return str != null ? Status.e : Status.i;
    }

    @Override // unnamed.x0
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = dd0.l0(parcel, 20293);
        List list = this.a;
        if (list != null) {
            int listHeader = dd0.l0(parcel, 1);
            parcel.writeStringList(list);
            dd0.m0(parcel, listHeader);
        }
        dd0.h0(parcel, 2, this.b);
        dd0.m0(parcel, header);
    }
}
