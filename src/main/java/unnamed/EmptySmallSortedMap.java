/*
 * A SmallSortedMap whose overflow maps start out as empty maps.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptySmallSortedMap extends SmallSortedMap {
    public EmptySmallSortedMap() {
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    @Override
    public final void makeImmutable() {
        // Only while still mutable, every key in the array part and in the overflow part is cast
        // to ExtensionDescriptor before freezing. A key of any other type raises
        // ClassCastException.
        if(!this.immutable) {
            for(int i = 0; i < this.arraySize; ++i) {
                ((ExtensionDescriptor)this.getArrayEntry(i).key).getClass();
            }

            for(Object entry: this.overflowEntrySet()) {
                ((ExtensionDescriptor)((Map.Entry)entry).getKey()).getClass();
            }
        }

        super.makeImmutable();
    }
}
