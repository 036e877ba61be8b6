/*
 * Immutable value that writes itself to an Android Parcel as numbered fields inside one outer
 * header. Fields 2, 3 and 5 are fixed-size ints; fields 4 and 6 are int arrays written only when
 * non-null. ParcelableRouteCreator reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRoute extends ParcelableBase2
{
    /**
     * Android finds this static field by name when reading the type back from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableRoute> CREATOR;
    /**
     * Written as field 1 through writeParcelable, which receives the same flags n.
     */
    public final ItemSpec config;
    public final boolean visible;
    public final boolean enabled;
    public final int[] ids;
    public final int mode;
    public final int[] extraIds;
    
    static {
        CREATOR = new ParcelableRouteCreator();
    }
    
    public ParcelableRoute(final ItemSpec config, final boolean visible, final boolean enabled, final int[] ids, final int mode, final int[] extraIds) {
        this.config = config;
        this.visible = visible;
        this.enabled = enabled;
        this.ids = ids;
        this.mode = mode;
        this.extraIds = extraIds;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Opens the outer header; the returned start is passed to finishHeader at the very end, so
        // every field must be written between the two calls.
        final int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.config, n);
        // Field 2 is declared as 4 bytes, the size of the int below; true becomes 1 and false 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // Array fields are only written when present
        final int[] ids = this.ids;
        if (ids != null) {
            // Arrays use beginHeader/finishHeader instead of a fixed size, since their length
            // varies.
            final int idsStart = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeIntArray(ids);
            ParcelWriter.finishHeader(parcel, idsStart);
        }
        // mode is written as field 5 whether or not ids was present, so the field numbers stay
        // fixed.
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.mode);
        final int[] extraIds = this.extraIds;
        if (extraIds != null) {
            final int extraIdsStart = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeIntArray(extraIds);
            ParcelWriter.finishHeader(parcel, extraIdsStart);
        }
        // Closes the outer header opened at the start, after all six fields.
        ParcelWriter.finishHeader(parcel, start);
    }
}
