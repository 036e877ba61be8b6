/*
 * Growable list of primitive doubles: elements is the backing array and count the logical size,
 * and slots at or past count are not list values. Every mutator calls ensureIsMutable first.
 * Appends and inserts reallocate through MiscHelper.computeScaledOffset when the array is full,
 * while addAll from another DoubleArrayList copies its array in one block. equals and hashCode
 * work on bit patterns, but indexOf and contains use ==.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess {
    public double[] elements;
    public int count;
    static {
        new DoubleArrayList(new double[0], 0, false);
    }

    public DoubleArrayList() {
        // Starts mutable with room for 10 values before the first reallocation.
        this(new double[10], 0, true);
    }

    @Override
    public final void add(int index, Object element) {
        double value = ((Double) element).doubleValue();
        ensureIsMutable();
        // Unlike get and set, index may equal count, which appends.
        if (index < 0 || index > count) {
            PreconditionUtils.throwIndexOutOfBounds(Preconditions.buildMessage(index, count, "Index:", ", Size:"));
        } else {
            // With spare room the tail from index shifts right in place; otherwise both halves are
            // copied into a new array around a gap at index in a single pass.
            if (count < elements.length) {
                System.arraycopy(elements, index, elements, index + 1, count - index);
            } else {
                double[] newElements = new double[MiscHelper.computeScaledOffset(count, 3, 2, 1)];
                System.arraycopy(elements, 0, newElements, 0, index);
                System.arraycopy(elements, index, newElements, index + 1, count - index);
                elements = newElements;
            }

            elements[index] = value;
            count++;
            modCount++;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoInternal.CHARSET;
        // A null collection throws NullPointerException before any work.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        } else {
            DoubleArrayList other = (DoubleArrayList) collection;
            int otherCount = other.count;
            if (otherCount == 0) {
                return false;
            } else {
                int oldCount = count;
                // Rejects totals past Integer.MAX_VALUE; count 5 plus 3 gives size 8, and the
                // array grows with Arrays.copyOf, to exactly 8, only if its length is below that.
                if (Integer.MAX_VALUE - oldCount < otherCount) {
                    throw new OutOfMemoryError();
                } else {
                    int size = oldCount + otherCount;
                    if (size > elements.length) {
                        elements = Arrays.copyOf(elements, size);
                    }

                    System.arraycopy(other.elements, 0, elements, count, other.count);
                    count = size;
                    modCount++;
                    return true;
                }
            }
        }
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy gets its own array of the requested capacity and the same count; a capacity
        // below count goes to DbCursorMapper.throwEmptyIllegalArgument.
        if (capacity >= count) {
            return new DoubleArrayList(Arrays.copyOf(elements, capacity), count, true);
        } else {
            DbCursorMapper.throwEmptyIllegalArgument();
            return null;
        }
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DoubleArrayList)) {
            return super.equals(object);
        } else {
            DoubleArrayList other = (DoubleArrayList) object;
            if (count != other.count) {
                return false;
            } else {
                double[] otherElements = other.elements;

                for (int i = 0; i < count; i++) {
                    // Bit patterns make NaN equal NaN and 0.0 differ from -0.0, as Double.equals
                    // does.
                    if (Double.doubleToLongBits(elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final void ensureIndexInRange(int index) {
        // Valid range is 0 to count - 1, so an empty list rejects every index.
        if (index < 0 || index >= count) {
            PreconditionUtils.throwIndexOutOfBounds(Preconditions.buildMessage(index, count, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;

        for (int i = 0; i < count; i++) {
            long bits = Double.doubleToLongBits(elements[i]);
            Charset charset = ProtoInternal.CHARSET;
            // Same per-element value as Double.hashCode and the same 31-based fold java.util.List
            // specifies.
            int elementHash = (int) (bits ^ bits >>> 32);
            result = result * 31 + elementHash;
        }

        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Null and non-Double arguments give -1; == means NaN is never found and 0.0 matches -0.0,
        // unlike equals.
        if (element instanceof Double) {
            double value = ((Double) element).doubleValue();
            int size = count;

            for (int i = 0; i < size; i++) {
                if (elements[i] == value) {
                    return i;
                }
            }
        }

        return -1;
    }

    public final void addDouble(double value) {
        ensureIsMutable();
        // Grows only when every slot is used, copying the first count values.
        if (count == elements.length) {
            double[] newElements = new double[MiscHelper.computeScaledOffset(count, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, count);
            elements = newElements;
        }

        elements[count++] = value;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        double removed = elements[index];
        int size = count;
        // Removing the last element needs no shift; its old value stays in the array past count.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }

        count--;
        modCount++;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Equal indexes remove nothing; toIndex past count makes the copy length negative, so
        // System.arraycopy throws. Removing 1 to 3 from count 6 moves elements 3 to 5 down to 1
        // and leaves count 4.
        if (toIndex >= fromIndex) {
            double[] array = elements;
            System.arraycopy(array, toIndex, array, fromIndex, count - toIndex);
            count -= toIndex - fromIndex;
            modCount++;
        } else {
            PreconditionUtils.throwIndexOutOfBounds("toIndex < fromIndex");
        }
    }

    @Override
    public final Object set(int index, Object element) {
        // Unboxing runs before the mutability and range checks, so a null element throws
        // NullPointerException first.
        double value = ((Double) element).doubleValue();
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] array = elements;
        double previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final boolean add(Object element) {
        // A null or non-Double argument fails in the cast or unboxing before anything is stored.
        addDouble(((Double) element).doubleValue());
        return true;
    }

    /**
     * Uses the given array directly as storage; count must not exceed its length.
     */
    public DoubleArrayList(final double[] elements, final int count, final boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.count = count;
    }
}
