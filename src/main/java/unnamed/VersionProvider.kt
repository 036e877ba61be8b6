package unnamed

/** The app version helper under the name some callers use. */
typealias VersionProvider = AppVersionProvider
