/*
 * Mutable set base that leaves size and add to subclasses.
 */
package unnamed

abstract class SizedAbstractSet<E> internal constructor() : java.util.AbstractSet<E>(), MutableSet<E> {
    abstract override val size: Int

    abstract override fun add(element: E): Boolean
}
