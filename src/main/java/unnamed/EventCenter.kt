package unnamed

/** The app's event channels ([EventBus]) under the name some message-centre code uses. */
typealias EventCenter = EventBus
