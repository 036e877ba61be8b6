package unnamed

/** A reminder update for the conversation's input mask; [code] is the value handed on to the mask. */
class ReminderEvent(@JvmField val code: Int)
