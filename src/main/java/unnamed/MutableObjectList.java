/*
 * List of objects over a backing array with a separate live size; slots past size are spare
 * capacity. Every mutator calls checkMutable first, and each change bumps modCount. EMPTY is built
 * with the mutability flag off and a zero-length array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends MutableListBase implements RandomAccess {

    public static final MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0, false);

    public Object[] array;
    public int size;

    public MutableObjectList(Object[] array, int size, boolean isMutable) {

        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {

        checkMutable();
        // Index may equal size, which appends. With spare capacity the tail shifts up in place.
        // When the array is full, a larger one sized by MiscHelper.computeScaledOffset receives
        // the prefix and then the shifted tail, so each element is copied once.
        if (index >= 0 && index <= size) {

            final Object[] newElementData;
            if (size < array.length) {

                newElementData = array;
            } else {

                newElementData = new Object[MiscHelper.computeScaledOffset(size, 3, 2, 1)];
                System.arraycopy(array, 0, newElementData, 0, index);
            }

            System.arraycopy(array, index, newElementData, index + 1, size - index);
            array = newElementData;
            array[index] = element;
            ++size;
            ++modCount;
        } else {
            PreconditionUtils.throwIndexOutOfBounds(TextHelper.concatIntStrings(index, size, "Index:", ", Size:"));
        }
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {

        // Returns a mutable copy whose array has exactly capacity slots. A capacity below size
        // would drop elements and goes to DbCursorMapper.throwEmptyIllegalArgument instead.
        if (capacity >= size) {

            final Object[] newElementData = Arrays.copyOf(array, capacity);
            return new MutableObjectList(newElementData, size, true);
        }

        DbCursorMapper.throwEmptyIllegalArgument();
        return null;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            PreconditionUtils.throwIndexOutOfBounds(TextHelper.concatIntStrings(index, size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {

        checkIndex(index);
        return array[index];
    }

    @Override
    public final Object remove(int index) {

        checkMutable();
        checkIndex(index);
        final Object e = array[index];
        final int numMoved = size - index - 1;
        if (numMoved > 0)
            System.arraycopy(array, ++index, array, --index, numMoved);
        --size;
        ++modCount;
        return e;
    }

    @Override
    public final Object set(int index, Object value) {

        checkMutable();
        checkIndex(index);
        final Object e = array[index];
        array[index] = value;
        ++modCount;
        return e;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object value) {

        checkMutable();
        Object[] a = array;
        // When full, the array grows to size * 3 / 2 + 1: 10 elements get 16 slots, and a
        // zero-length array gets 1.
        if (size == a.length) a = array = Arrays.copyOf(a, size * 3 / 2 + 1);
        a[size++] = value;
        ++modCount;
        return true;
    }
}
