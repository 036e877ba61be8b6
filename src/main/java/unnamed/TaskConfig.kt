package unnamed

/**
 * The settings that SecurityInitializer's fallback mode hands a [TaskHandler] to: a holder whose
 * [Holder.settings] keep the handler in use.
 */
class TaskConfig {

    /** Holds the [Settings] of a task configuration. */
    class Holder(@JvmField val settings: Settings = Settings())

    /** The handler set for the task; null until one is given. */
    class Settings {
        @JvmField
        var handler: TaskHandler? = null
    }
}
