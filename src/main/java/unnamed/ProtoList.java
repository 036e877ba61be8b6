package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {

  /**
   Returns true if this list can be modified.
   */
  boolean isMutable();

  /**
   Returns a mutable copy of this list with the given capacity.
   */
  ProtoList<E> mutableCopyWithCapacity(int capacity);

  /**
   Makes this list immutable.
   */
  void makeImmutable();

}
