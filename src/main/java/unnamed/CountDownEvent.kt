package unnamed

/**
 * Tells the conversation's valid-time bar when the reply window ends: [remain] is that end time in
 * milliseconds since the epoch (0: unknown), as the bar's count-down reads it.
 */
class CountDownEvent(@JvmField val remain: Long)
