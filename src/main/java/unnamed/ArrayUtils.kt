package unnamed

/** Array to list helpers that the callers use under this name (a fixed-size list view of the array). */
object ArrayUtils {
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()

    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}
