package unnamed

/** Posted when a lock screen opens, so that any other lock screen still open closes. */
class FingerAuthEvent
