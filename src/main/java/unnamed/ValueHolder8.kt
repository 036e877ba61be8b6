/*
 * Holds one value of type T in a @JvmField field, extending ValueHolderBase.
 */
package unnamed

class ValueHolder8<T>(@JvmField val value: T) : ValueHolderBase()
