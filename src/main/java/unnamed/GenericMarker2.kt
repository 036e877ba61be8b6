/*
 * Empty generic interface; implementing it adds no members or behaviour.
 */
package unnamed

interface GenericMarker2<T> {}
