package unnamed

/** The handler that SecurityInitializer's fallback mode stores in [TaskConfig.Settings.handler]. */
class TaskHandler
