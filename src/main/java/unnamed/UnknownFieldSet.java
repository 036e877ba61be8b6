/*
 * Holds protocol-buffer fields as parallel arrays of tags and values, where each tag packs the
 * field number above three wire-type bits. A mutable set grows as addField appends entries.
 * computeSerializedSize sums and caches each entry's encoded size, and writeTo emits the entries
 * in insertion order; both recurse into group entries, which hold another set.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeq;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set; because it is immutable, addField stores nothing and calls
     * ProtoChecks.onImmutableWrite instead.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of entries in use; slots at or past count in tags and values are spare capacity.
     */
    public int count;
    public boolean mutable;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not yet computed; computeSerializedSize stores its total here and returns that
     * total on later calls.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet createMutable() {
        return new UnknownFieldSet();
    }

    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group, 5 fixed32.
    public final int computeSerializedSize() {
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // For example, tag 18 gives field 2 and wire type 2, a length-delimited entry.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[index]).longValue();
                    // fixed64 entry: the j.a term of the tag with its wire-type bits cleared, plus
                    // 8 bytes for the value.
                    size = j.a(fieldNumber << 3) + 8 + size;
                } else if (wireType == 2) {
                    zzdf bytes = (zzdf) this.values[index];
                    int tagSize = j.a(fieldNumber << 3);
                    int length = bytes.zzd();
                    // Length-delimited entry: the tag term, j.a of the byte length and the bytes
                    // themselves; a 3-byte value adds 3 plus both j.a terms.
                    size = j.a(length) + length + tagSize + size;
                } else if (wireType == 3) {
                    int tagSize = j.a(fieldNumber << 3);
                    // Group entry: the nested set's size plus the tag term twice, matching
                    // writeTo, which calls output.p with 3 before the nested fields and with 4
                    // after them.
                    size = ((UnknownFieldSet) this.values[index]).computeSerializedSize() + tagSize + tagSize + size;
                } else if (wireType == 5) {
                    ((Integer) this.values[index]).intValue();
                    // fixed32 entry: the tag term plus 4 value bytes.
                    size = j.a(fieldNumber << 3) + 4 + size;
                } else {
                    // Wire types 4, 6 and 7 have no size rule here, so sizing stops with an
                    // IllegalStateException that wraps a zzeq.
                    throw new IllegalStateException(new zzeq("Protocol message tag had invalid wire type."));
                }
            } else {
                long longValue = ((Long) this.values[index]).longValue();
                int tagSize = j.a(fieldNumber << 3);
                // Varint entry: the size depends on the value, so j.b of the long is added to the
                // tag term.
                size = j.b(longValue) + tagSize + size;
            }
        }
        this.memoizedSize = size;
        return size;
    }

    public final void addField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] tagArray = this.tags;
            int position = this.count;
            tagArray[position] = tag;
            this.values[position] = value;
            this.count = position + 1;
            return;
        }
        ProtoChecks.onImmutableWrite();
    }

    /**
     * Each cast below requires the handler to be a StreamValueHandler; any other
     * NumberValueHandler fails with ClassCastException at the first entry.
     */
    public final void writeTo(NumberValueHandler numberValueHandler) {
        if (this.count != 0) {
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                Object value = this.values[index];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType == 2) {
                            ((StreamValueHandler) numberValueHandler).output.e(fieldNumber, (zzdf) value);
                        } else if (wireType != 3) {
                            if (wireType == 5) {
                                int intValue = ((Integer) value).intValue();
                                ((StreamValueHandler) numberValueHandler).output.f(fieldNumber, intValue);
                            } else {
                                // Wire types 4, 6 and 7 go to LiveUtils.throwRuntime with a zzeq,
                                // and writing stops at that entry.
                                LiveUtils.throwRuntime(new zzeq("Protocol message tag had invalid wire type."));
                                return;
                            }
                        } else {
                            ((StreamValueHandler) numberValueHandler).output.p(fieldNumber, 3);
                            ((UnknownFieldSet) value).writeTo(numberValueHandler);
                            ((StreamValueHandler) numberValueHandler).output.p(fieldNumber, 4);
                        }
                    } else {
                        long longValue = ((Long) value).longValue();
                        ((StreamValueHandler) numberValueHandler).output.h(fieldNumber, longValue);
                    }
                } else {
                    long longValue = ((Long) value).longValue();
                    ((StreamValueHandler) numberValueHandler).output.s(fieldNumber, longValue);
                }
            }
        }
    }

    public final void ensureCapacity(int minCapacity) {
        int[] tagArray = this.tags;
        if (minCapacity > tagArray.length) {
            int currentCount = this.count;
            // Grows to 1.5 times the count when that covers minCapacity, otherwise to exactly
            // minCapacity, and never below 8. A count of 8 needing 9 grows to 12; a count of 1
            // needing 2 grows to 8.
            int grownCapacity = (currentCount / 2) + currentCount;
            if (grownCapacity >= minCapacity) {
                minCapacity = grownCapacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(tagArray, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int ownCount = this.count;
        // Two sets are equal only with the same count, the same tags at the same positions and
        // values that match by equals; spare slots past count are ignored.
        if (ownCount == unknownFieldSet.count) {
            int[] ownTags = this.tags;
            int[] otherTags = unknownFieldSet.tags;
            int index = 0;
            while (true) {
                if (index >= ownCount) {
                    Object[] ownValues = this.values;
                    Object[] otherValues = unknownFieldSet.values;
                    int valueCount = this.count;
                    for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
                        if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                            return false;
                        }
                    }
                    return true;
                }
                if (ownTags[index] != otherTags[index]) {
                    break;
                }
                index++;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int ownCount = this.count;
        // 527 is 17 * 31. Tags and values are folded in the same 17/31 way over the first count
        // entries only, combined through CalendarKey.computeHash, and so stay consistent with
        // equals.
        int countHash = ownCount + 527;
        int[] tagArray = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int index = 0; index < ownCount; index++) {
            tagsHash = (tagsHash * 31) + tagArray[index];
        }
        int combined = CalendarKey.computeHash(countHash, 31, tagsHash, 31);
        Object[] valueArray = this.values;
        int valueCount = this.count;
        for (int index = 0; index < valueCount; index++) {
            valuesHash = (valuesHash * 31) + valueArray[index].hashCode();
        }
        return combined + valuesHash;
    }
}
