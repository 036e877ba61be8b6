/*
 * A Parcelable holder of one level, two flags and start and end margins. writeToParcel emits them
 * as numbered fields 1 to 5, each preceded by a header, between a begin marker and a finish call.
 * Booleans are stored as the ints 1 and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemSpec extends ParcelableBase2 {
    public static final Parcelable.Creator<ItemSpec> CREATOR = new ItemSpecCreator();

    public final int level;

    public final boolean isVisible;

    public final boolean isEnabled;

    public final int marginStart;
    public final int marginEnd;

    /**
     * The parameter order (visible, enabled, level) differs from the field numbering, which starts
     * with level.
     */
    public ItemSpec(boolean visible, boolean enabled, int level, int marginStart, int marginEnd) {
        this.level = level;
        isVisible = visible;
        isEnabled = enabled;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker returned here must be handed to finishHeader once every field is written.
        int marker = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(level);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(isVisible ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(isEnabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(marginStart);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(marginEnd);
        ParcelWriter.finishHeader(dest, marker);
    }
}
