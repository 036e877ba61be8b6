/*
 * Collection base whose size is read from this instance cast to c.
 */
package unnamed

import java.util.AbstractCollection

abstract class AbstractBuilderCollection<E> : AbstractCollection<E>() {
    final override val size: Int get() = (this as kotlin.collections.builders.c<E>).a.size
}
