package unnamed

/** The console strategy of AppLogger: prints each dispatched message through the console logger. */
internal typealias DefaultLogStrategy = ThreadLocalLogger
