/*
 * A generic implementation of PlaceholderContract with no members of its own.
 */
package unnamed

class GenericPlaceholder<T> : PlaceholderContract
