package unnamed

/** Posted on the event bus when the entered shop's time zone is known or changed. */
data class EventType(@JvmField val timezone: String?)
