package unnamed

/**
 * The rule by which the chat list decides when a time row stands between two messages.
 * MessageListVM.isOverTimeGap applies the three-minute gap when [current] is this rule.
 */
class TimeDisplayRule private constructor() {
    companion object {
        /** The rule in force. */
        @JvmField
        val current: TimeDisplayRule = TimeDisplayRule()
    }
}
