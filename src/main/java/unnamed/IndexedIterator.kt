/*
 * Iterates over a source and removes from it by index, reaching the source only through getItem
 * and removeAt and tracking its size here.
 */
package unnamed

abstract class IndexedIterator<T>(private var size: Int) : MutableIterator<T> {
    private var index = 0
    private var canRemove = false
    abstract fun getItem(index: Int): T
    abstract fun removeAt(index: Int)
    override fun hasNext(): Boolean {
        return index < size
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val element = getItem(index)
        index++
        canRemove = true
        return element
    }

    override fun remove() {
        check(canRemove) { "Call next() before removing an element." }
        // Stepping index back makes the next call to next return the element that shifted into the
        // removed slot.
        removeAt(--index)
        size--
        canRemove = false
    }
}
