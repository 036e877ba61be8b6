/*
 * Parcelable table-of-contents frame tagged "CTOC", holding an element id, root and ordered flags,
 * child id strings and nested frames. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR routes every parcel restore through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends AbstractNamedItem {
    public final static Parcelable.Creator<ChapterTocFrame> CREATOR;
    // 资源唯一标识符
    public final String elementId;
    public final boolean isRoot;
    // 是否有序
    public final boolean isOrdered;
    // 子帧唯一标识符数组
    public final String[] childIds;
    // 子帧实例数组
    public final AbstractNamedItem[] subFrames;

    /**
     * Reads elementId, two flag bytes where nonzero means true, the child id array, then a count
     * followed by that many parcelables loaded with AbstractNamedItem's class loader; reordering
     * either side breaks the other.
     */
    public ChapterTocFrame(final Parcel parcel) {
        super("CTOC");
        this.elementId = parcel.readString();
        this.isRoot = (parcel.readByte() != 0);
        this.isOrdered = (parcel.readByte() != 0);
        this.childIds = parcel.createStringArray();
        final int count = parcel.readInt();
        this.subFrames = new AbstractNamedItem[count];
        for (int i = 0; i < count; ++i) {
            this.subFrames[i] = parcel.readParcelable(AbstractNamedItem.class.getClassLoader());
        }
    }

    /**
     * Both arrays are stored as given, without copying.
     */
    public ChapterTocFrame(final String elementId, final boolean isRoot, final boolean isOrdered, final String[] childIds, final AbstractNamedItem[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childIds = childIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Matches only the exact class; all five fields must agree, with arrays compared element
        // by element so nested frames use their own equals.
        if (o != null && ChapterTocFrame.class == o.getClass()) {
            final ChapterTocFrame chapterTocFrame = (ChapterTocFrame) o;
            return this.isRoot == chapterTocFrame.isRoot && this.isOrdered == chapterTocFrame.isOrdered && ByteUtil.areEqual(this.elementId, chapterTocFrame.elementId) && Arrays.equals(this.childIds, chapterTocFrame.childIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the two flags and elementId, a subset of what equals compares, so equal
        // frames still hash alike; isRoot true and isOrdered false give (527 + 1) × 31 = 16368
        // before the elementId hash is added.
        final int n = (17 * 31 + (isRoot ? 1 : 0)) * 31 + (isOrdered ? 1 : 0);
        final String elementId = this.elementId;
        return n + ((elementId != null) ? elementId.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.elementId);
        parcel.writeByte((byte)(isRoot ? 1 : 0));
        parcel.writeByte((byte)(isOrdered ? 1 : 0));
        parcel.writeStringArray(this.childIds);
        final AbstractNamedItem[] subFrames = this.subFrames;
        // This count is what the parcel constructor reads to size subFrames, so subFrames must be
        // non-null here.
        parcel.writeInt(subFrames.length);
        for (final AbstractNamedItem frame : subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }

    static {
        CREATOR = new Parcelable.Creator<ChapterTocFrame>() {
            public final ChapterTocFrame createFromParcel(final Parcel parcel) {
                return new ChapterTocFrame(parcel);
            }

            public final ChapterTocFrame[] newArray(final int size) {
                return new ChapterTocFrame[size];
            }
        };
    }
}
