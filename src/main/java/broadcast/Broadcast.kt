package broadcast

/** Marks a message class of the long-lived connection with the address it arrives on. */
typealias Broadcast = unnamed.RouteMapping
