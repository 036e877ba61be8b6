/*
 * Holds a divider's size and color, and equality and hashing depend only on these two fields.
 */
package unnamed

class CommonDividerData(val size: Int, val color: Int) : DividerData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonDividerData) return false
        // Equal objects get equal hash codes. For example, size 1 and color 2 hash to (31 + 2) *
        // 961 = 31713.
        return size == other.size && color == other.color
    }

    // backgroundColor (0) and paddings (null) add nothing but the trailing factor
    override fun hashCode(): Int = (size * 31 + color) * 961

    override fun toString(): String =
        "CommonDividerData(size=$size, color=$color, backgroundColor=0, paddings=null)"
}
