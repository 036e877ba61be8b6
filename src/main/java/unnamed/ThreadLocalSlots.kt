/*
 * Holds four ThreadLocal slots in an array, with slot 0 named the default.
 */
package unnamed

object ThreadLocalSlots {
    const val DEFAULT_SLOT = 0
    private const val MAX_SLOT = 4
    private val slots = Array(MAX_SLOT) { ThreadLocal<Any?>() }
}
