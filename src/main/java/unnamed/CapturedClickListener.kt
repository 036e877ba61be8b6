package unnamed

/** The shared click dispatcher (case by number) under the name the analysis report row uses. */
typealias CapturedClickListener = ClickDispatcher4
