package unnamed

import sun.misc.Unsafe

/** The VM's `sun.misc.Unsafe`, looked up once through its `theUnsafe` field. */
object UnsafeAccess {
    @JvmField
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as Unsafe
    }

    /** The same instance, for callers that read raw memory offsets. */
    @JvmField
    val MEMORY: Unsafe = unsafe

    @JvmField
    val HAS_UNSAFE: Boolean = true
}
