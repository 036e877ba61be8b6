/*
 * Iterator whose hasNext and next always throw NullPointerException; remove throws unless position
 * is -1.
 */
package unnamed

class StubIterator : MutableIterator<Any?>,
    KotlinMapEntry {
    var position = 0

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun next(): Any? {
        throw NullPointerException()
    }

    override fun remove() {
        if (position != -1) {
            throw NullPointerException()
        }
    }
}
