package unnamed

object OrderConstants {
    @JvmField
    val DEFAULT_VALUE = 0

    init {
        // Touches these holders so that they are loaded together with this class
        RuntimeRegistry
        // Reading value forces IntValueHolder to be initialised along with this object.
        val initialValue: Int? = IntValueHolder.value
    }
}
