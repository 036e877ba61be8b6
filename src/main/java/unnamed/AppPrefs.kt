package unnamed

/** The app's key-value store under the name some callers use. */
typealias AppPrefs = AppPrefsProvider
