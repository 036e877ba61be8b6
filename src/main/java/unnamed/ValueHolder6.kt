/*
 * Declares a typed source that also exposes its current value as a property.
 */
package unnamed

interface ValueHolder6<T> : TypedSource<T> {
    val value: T
}
