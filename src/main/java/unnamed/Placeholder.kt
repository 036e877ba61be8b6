/*
 * Generic class with no body of its own that implements the PlaceholderBase interface.
 */
package unnamed

class Placeholder<T> : PlaceholderBase
