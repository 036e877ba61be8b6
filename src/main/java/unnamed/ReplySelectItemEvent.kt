package unnamed

/** A quick reply was picked or dropped in the pin-to-top panel; the panel recounts its choice. */
class ReplySelectItemEvent
