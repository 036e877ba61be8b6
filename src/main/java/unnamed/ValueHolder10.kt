/*
 * Adds no behavior to ValueHolder; only the type differs.
 */
package unnamed

class ValueHolder10<T>(value: T) : ValueHolder<T>(value)
