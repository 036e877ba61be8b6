/*
 * A generic class with no body of its own, implementing by0.
 */
package unnamed

class GenericMarker<T> : by0
