/*
 * Bidirectional list iterator over a zzcs list, keeping a cursor that sits between elements. The
 * size is captured once at construction, so hasNext compares against that snapshot rather than the
 * live list.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

public final class IndexedListIterator2 extends AbstractListIterator {
    public final int size;
    public int position;
    public final zzcs list;

    public IndexedListIterator2(zzcs list, int i) {
        int size2 = list.size();
        // The start may equal size, putting the cursor after the last element; with 3 elements,
        // starts 0 through 3 are accepted.
        if (i < 0 || i > size2) {
            PreconditionUtils.throwIndexOutOfBounds(ErrorMessages.indexMessage(i, size2, "index"));
            throw null;
        }
        this.size = size2;
        this.position = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the old cursor and then advances; previous() decrements
            // first, so next followed by previous yields the same element.
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        PreconditionUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        PreconditionUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
