/*
 * Walks a zzp list in both directions as a read-only list iterator, keeping a cursor between
 * elements that runs from 0 to the size read at construction. next() reads at the cursor and then
 * advances, while previous() steps back and then reads, so alternating the two returns the same
 * element.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ListItemIterator extends ReadOnlyListIterator {
    public final zzp items;
    public int index;
    public final int size;

    public ListItemIterator(zzp list, int index) {
        super();
        int lsize = list.size();

        if (index < 0 || index > lsize) {
            PreconditionUtils.throwIndexOutOfBounds(IndexMessages.positionIndexMessage(index, lsize, "index"));
            throw null;
        }
        // The size is fixed here, so hasNext() ignores any later change to the list's length.
        this.size = lsize;
        this.index = index;
        this.items = list;
    }

    public final Object itemAt(int index) {
        return this.items.get(index);
    }
    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return itemAt(index++);
        }
        PreconditionUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // For example, at index 3 of a 3-item list, previous() reads item 2 and leaves the
            // index at 2.
            return itemAt(--index);
        }
        PreconditionUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return index -1;
    }
}
