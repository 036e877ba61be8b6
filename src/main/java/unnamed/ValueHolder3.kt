/*
 * Declares a generic ValueProvider implementation with no members of its own.
 */
package unnamed

class ValueHolder3<T>  : ValueProvider<T>
