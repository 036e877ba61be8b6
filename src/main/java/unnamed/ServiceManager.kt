package unnamed

/** The service lookup under the name some callers use. */
typealias ServiceManager = ServiceLocator
