/*
 * Supplies a value of type T and tests whether a given T is accepted.
 */
package unnamed

interface ValueFilter<T> {
    fun provideValue(): T

    fun accepts(obj:T): Boolean
}
