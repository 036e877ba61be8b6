package unnamed

/** The app logger under another name. */
typealias LogUtils = Logger2
