/*
 * Declares a singleton that implements InstanceMarker and adds no members.
 */
package unnamed

object LazyInstanceHolder : InstanceMarker
