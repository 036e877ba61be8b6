package unnamed

/**
 * Base class holding a name; [toString] returns the simple class name.
 */
abstract class NamedBase(
    val name: String
) {
    /**
     * Final, so every subclass prints its runtime simple class name, never name.
     */
    final override fun toString(): String {
        return this::class.java.simpleName
    }
}
