/*
 * Presents one of five source kinds as a sequence, with kind choosing the cast. 0 is an Iterable,
 * 1 a sequence builder block, 2 an existing Iterator returned as is, 3 the characters of a
 * CharSequence, and any other kind a ViewGroup's children.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.iterator

class SwitchIterable(val source: Any, val kind: Int) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {

        val source = source
        return when (kind) {
            0 -> (source as Iterable<*>).iterator()
            1 -> kotlin.sequences.iterator(source as suspend SequenceScope<Any?>.() -> Unit)
            2 -> source as Iterator<*>
            3 -> (source as CharSequence).iterator()
            else -> (source as ViewGroup).iterator()
        }

    }

}
