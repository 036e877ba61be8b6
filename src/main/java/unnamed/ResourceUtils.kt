package unnamed

/** App resources for callers outside a Context (the same as DimensionUtils.getString). */
object ResourceUtils {
    @JvmStatic
    fun getString(resId: Int): String = DimensionUtils.getString(resId)
}
