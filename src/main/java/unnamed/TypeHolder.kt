/*
 * Records a class, its item delegate and its linker as one entry. Equality and hashing cover all
 * three fields, and toString prints the entry as "Type(...)".
 */
package unnamed

public data class TypeHolder<T>(
    public val clazz: Class<out T>,
    public val delegate: BaseItemDelegate<T, *>,
    public val linker: IndexedItemFunction<T>
) {
    public override fun toString(): String {
        return "Type(clazz=" + clazz + ", delegate=" + delegate + ", linker=" + linker + ")"
    }

    /**
     * Combines the three hashes in field order with multiplier 31, so equal holders always give
     * equal hashes.
     */
    public override fun hashCode(): Int {
        var result: Int = this.clazz.hashCode()
        result = 31 * result + this.delegate.hashCode()
        result = 31 * result + this.linker.hashCode()
        return result
    }

    /**
     * Two holders are equal only if clazz, delegate and linker are all equal; an identical
     * reference short-circuits to true.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypeHolder<*>) {
            return false
        }
        if (this.clazz != other.clazz) {
            return false
        }
        if (this.delegate != other.delegate) {
            return false
        }
        return this.linker == other.linker
    }
}
