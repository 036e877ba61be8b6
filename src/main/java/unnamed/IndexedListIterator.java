/*
 * Iterates a list by index in both directions, starting at a chosen position and reading each
 * element through get.
 */
package unnamed;

import com.google.android.gms.internal.common.zzag;

public final class IndexedListIterator extends ImmutableListIterator {
  public final int size;
  public int cursor;
  public final zzag list;

  public IndexedListIterator(zzag list, int index) {
    // The size is read once, so elements added to the list later are never reached by hasNext.
    int size = list.size();
    // An index equal to size is allowed and starts the iterator at the end, where hasNext is false
    // and previous returns the last element.
    if (index < 0 || index > size) {
      PreconditionUtils.throwIndexOutOfBounds(PreconditionMessages.badPositionIndex(index, size, "index"));
      throw null;
    }
    this.size = size;
    this.cursor = index;
    this.list = list;
  }
  @Override
  public final boolean hasNext() {
    return cursor < size;
  }
  @Override
  public final Object next() {
    if (hasNext()) {
      return get(cursor++);
    }
    PreconditionUtils.throwNoSuchElement();
    return null;
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }
  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }
  @Override
  public final Object previous() {
    if (hasPrevious()) {
      return get(--cursor);
    }
    PreconditionUtils.throwNoSuchElement();
    return null;
  }
  @Override
  public final int previousIndex() {
    // At the start, with cursor 0, this returns -1.
    return cursor - 1;
  }


  /** Returns the element at the given index of the backing list. */
  public final Object get(int index) {
    return list.get(index);
  }
}
