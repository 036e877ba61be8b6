package unnamed

/** The app event bus under its other name. */
typealias AppEventBus = EventBus
