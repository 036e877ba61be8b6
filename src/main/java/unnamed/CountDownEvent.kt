package unnamed

/** Tells the conversation's valid-time bar to count down from [deadline] (milliseconds since the epoch). */
class CountDownEvent(@JvmField val deadline: Long)
