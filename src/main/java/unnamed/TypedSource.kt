/*
 * An ay0 over T that adds no members of its own.
 */
package unnamed

interface TypedSource<T> : ay0<T>
