package unnamed

/** The app's event channels ([EventBus]) under the name the conversation list uses. */
typealias MessageEventBus = EventBus
