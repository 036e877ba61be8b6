package unnamed

object LazyValues {
    /**
     * Each value is computed on first access. lazyThird and lazyFifth are separate Lazy objects
     * holding equal strings.
     */
    @JvmField
    val lazyFirst = lazy { "private" }
    @JvmField
    val lazySecond = lazy { "protected" }
    @JvmField
    val lazyThird = lazy { "internal" }
    @JvmField
    val lazyFourth = lazy { "public" }
    @JvmField
    val lazyFifth = lazy { "internal" }

    @JvmStatic
    fun getSecond() = lazySecond.value

    @JvmStatic
    fun getThird() = lazyThird.value
}
