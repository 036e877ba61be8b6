package unnamed

import android.view.ViewGroup

class SwitchIterable(val source: Any, val kind: Int) : PathIterable<Any?> {
    override fun iterator(): Iterator<Any?> {

        val source = source
        // Any kind other than 0 to 3 treats source as a ViewGroup.
        return when (kind) {
            0 -> (source as Iterable<*>).iterator()
            1 -> SequenceBuilders.buildIterator(source as TwoArgFunction)
            // Returns the stored iterator itself, so repeated iterator() calls share one position.
            2 -> source as Iterator<*>
            3 -> StringCharIterator(source as CharSequence)
            else -> ViewGroupIterator(source as ViewGroup, 1)
        }

    }

}
