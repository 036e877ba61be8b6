package unnamed;

import java.util.Iterator;

import org.jspecify.nullness.NullMarked;

/** Implementation of {@link Iterator} that does not support remove. */
@NullMarked
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

  @Override
  @Deprecated
  public final void remove() {
    // Always throws, so elements can never be removed through this iterator.
    throw new UnsupportedOperationException();
  }
}
