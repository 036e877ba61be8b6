/*
 * A distinct ValueHolder type that keeps the base behavior unchanged.
 */
package unnamed

class ValueHolderTwo<T>(value: T) : ValueHolder<T>(value)
