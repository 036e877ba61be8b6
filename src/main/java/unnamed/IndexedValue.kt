/*
 * Holds a value together with its integer index, with data-class equality and destructuring.
 */
package unnamed

public data class IndexedValue<out T>(val index: Int, val value: T)
