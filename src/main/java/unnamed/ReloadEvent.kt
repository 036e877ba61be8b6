package unnamed

/** Posted on the event bus when the main screen must be built again (e.g. the session changed). */
class ReloadEvent
