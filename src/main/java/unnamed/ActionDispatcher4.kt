package unnamed

/** The kind-switched one-target callbacks ([TimezoneSelectionListener]) under the name some callers use. */
typealias ActionDispatcher4 = TimezoneSelectionListener
