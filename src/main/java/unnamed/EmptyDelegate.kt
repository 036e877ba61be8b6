/*
 * Declares a RoomInitializer implementation with an empty body, adding no members.
 */
package unnamed

class EmptyDelegate : RoomInitializer {
}
