/*
 * Declares a generic class with no body that implements Marker.
 */
package unnamed

class GenericEmptyCallback<T> : Marker
