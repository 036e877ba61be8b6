package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads a metafield dialog's arguments lazily: [kind] 0 is the metafield ("field"), 1 the boolean
 * value ("boolean"), which is null when the argument was not set.
 */
class MetaFieldInitializer<T>(private val fragment: Fragment, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val args = fragment.requireArguments()
        return when (kind) {
            0 -> args.getSerializable("field")
            else -> if (args.containsKey("boolean")) args.getBoolean("boolean") else null
        } as T
    }
}
