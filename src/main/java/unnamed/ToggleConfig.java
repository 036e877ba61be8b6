/*
 * Parcelable pair of an int value and an enabled flag. equals and hashCode both use exactly these
 * two fields, so equal objects hash alike, and writeToParcel writes them as fields 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ToggleConfig extends ParcelableBase2 {
    public static final Parcelable.Creator<ToggleConfig> CREATOR = new ToggleConfigCreator();
    public int value;
    public boolean enabled;


    @Override
    public final boolean equals(java.lang.Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ToggleConfig)) {
            return false;
        }
        ToggleConfig o = (ToggleConfig) obj;
        if (this.value == o.value && ObjectsCompat.equals(this.enabled, o.enabled)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Object[] array = {this.value, this.enabled};
        return Arrays.hashCode(array);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to finishObjectHeader after both fields, so the
        // header, the fields and the finish call must come in this order.
        int dataPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.value;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        boolean z = this.enabled;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, dataPosition);
    }
}
