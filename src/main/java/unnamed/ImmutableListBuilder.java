package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

import java.util.Arrays;

public final class ImmutableListBuilder {
    public Object[] contents;
    public int size;
    public boolean copyOnWrite;

    /**
     * Creates a new builder with room for four elements.
     */
    public ImmutableListBuilder() {
        this.contents = new Object[4];
        this.size = 0;
    }

    /**
     * Appends {@code element} to the builder.
     *
     */
    public void add(Object element) {
        // Throws NullPointerException on null before the array or size changes.
        element.getClass();
        int i = size + 1;
        Object[] objects = contents;
        if (objects.length < i) {
            int oldCapacity = objects.length;
            // Grows by half plus one, so a full array of 4 becomes 7, and 7 becomes 11.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < i) {
                int highestOneBit = Integer.highestOneBit(size);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative result means the int overflowed, so cap at Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            contents = Arrays.copyOf(objects, newCapacity);
            copyOnWrite = false;
        } else if (copyOnWrite) {
            contents = objects.clone();
            copyOnWrite = false;
        }
        Object[] objArr = contents;
        int i2 = size;
        size = i2 + 1;
        objArr[i2] = element;
    }

    /**
     * Adds {@code element} to the builder, allocating an expanded array if greater capacity is
     * required.
     *
     * @param element the element to add
     * @throws NullPointerException if {@code element} is null
     */
    public void append(Object element) {
        element.getClass();
        ensureCapacity(size + 1);
        contents[size++] = element;
    }

    /**
     * Grows the backing array to hold at least {@code i} elements, or copies it
     * if it is still shared with a built list.
     */
    public void ensureCapacity(int i) {
        Object[] objects = contents;
        int oldCapacity = objects.length;
        if (oldCapacity < i) {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            // The power-of-two fallback covers large requests: capacity 4 asked for 20 gives
            // highestOneBit(19) = 16, doubled to 32.
            if (newCapacity < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            contents = Arrays.copyOf(objects, newCapacity);
            copyOnWrite = false;
        } else if (copyOnWrite) {
            contents = objects.clone();
            copyOnWrite = false;
        }
    }

    /**
     * Returns a list over the current contents; later writes copy the backing array first.
     *
     * @return a {@link zzcs} based on the contents.
     */
    public zzcs build() {
        // Mark the array as shared so the next write copies it instead of altering the list just
        // returned.
        copyOnWrite = true;
        return zzcs.zzg(contents, size);
    }

    public ImmutableListBuilder(int expectedSize) {}

}
