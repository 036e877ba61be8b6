/*
 * Holds a row's keys beside a KeyIndexArray built from the given entries, and compares two rows
 * one position at a time.
 */
package unnamed;

public final class RowKeys {
  /** Null indicates a key that is not present. */
  public final IntValue[] keys;
  public final KeyIndexArray keyIndex;
  public final Object source;
  public final int size;

  public RowKeys(IntValue[] keys, KeyIndexEntry[] keyIndexFields, RowSource.Info source) {
    this.keys = keys;
    this.keyIndex = new KeyIndexArray(keyIndexFields);
    this.source = source;
    this.size = keys.length;
  }

  public boolean isPresent(int index) {
    return keys[index] != null;
  }

  /**
   * Compares the key and the key-index entry at the same position thatIndex in both rows, using
   * EqualityUtil. A null thatKeys gives false, and an index outside either row's arrays throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean equalsAt(RowKeys thatKeys, int thatIndex) {
    return thatKeys != null
        && EqualityUtil.areEqual(keys[thatIndex], thatKeys.keys[thatIndex])
        && EqualityUtil.areEqual(keyIndex.entries[thatIndex], thatKeys.keyIndex.entries[thatIndex]);
  }
}
