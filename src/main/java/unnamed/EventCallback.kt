package unnamed

/** The kind-switched app event observers ([AppStateObserver]) under the name some callers use. */
typealias EventCallback = AppStateObserver
