package unnamed

/** Tells the reply setting dialog to rebuild its list and clear the selection. */
class ReplySelectEvent
