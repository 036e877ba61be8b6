package unnamed

/**
 * A pair of values that the build merged with several small holders: [primary] and [secondary]
 * can be read and replaced (a screen's filter and its id, a remark and its tags...).
 * Built as (kind, first, second) it is also a result listener (kind 0): an error goes to
 * [secondary], no error to [primary], each called when it is a function.
 */
open class MultiKindHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : (Any?) -> Unit {

    /** An empty pair; [unused] and [kind] only tell the holders apart. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Char, kind: Int) : this(kind, null, null)

    /** Holds [value] alone. */
    constructor(value: Any?) : this(0, value, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind != 0) return
        val handler = if (arg is Throwable) secondary else primary
        (handler as? (Any?) -> Any?)?.invoke(arg)
    }

    override fun toString(): String = "MultiKindHolder(kind=$kind, primary=$primary, secondary=$secondary)"
}
