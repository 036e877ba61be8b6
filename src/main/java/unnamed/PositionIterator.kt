/*
 * Iterator whose only state is the public position; remove returns quietly only when position is
 * -1.
 */
package unnamed

class PositionIterator : MutableIterator<Any> {
    @JvmField
    var position = 0

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun next(): Any {
        throw NullPointerException()
    }

    override fun remove() {
        if (position != -1) {
            throw NullPointerException()
        }
    }
}
