package unnamed

/** Tells the conversation's invalid-state reminder ([com.eltator.messagecenter2.ui.InvalidReminderFragment]) to refresh. */
class InvalidReminderEvent
