package unnamed

/**
 * R8-merged class. With (name, kind) it is a unique marker object (kind 4) that prints as `<name>`;
 * copied from another instance it turns values into text, see [format].
 */
open class ObjectFormatter {
    @JvmField
    val name: String?

    @JvmField
    val kind: Int

    constructor(name: String, kind: Int) {
        this.name = name
        this.kind = kind
    }

    /** Takes over the settings of [prototype]. */
    constructor(prototype: ObjectFormatter) {
        this.name = prototype.name
        this.kind = prototype.kind
    }

    /** The text of [obj]: a CharSequence as it is, anything else through toString. */
    open fun format(obj: Any?): CharSequence = obj as? CharSequence ?: obj.toString()

    override fun toString(): String = if (kind == 4) "<$name>" else super.toString()
}
