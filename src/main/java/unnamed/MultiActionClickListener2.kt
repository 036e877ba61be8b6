package unnamed

/** The shared click listener of the message templates and order dialogs, under its other name. */
typealias MultiActionClickListener2 = ButtonClickListener
