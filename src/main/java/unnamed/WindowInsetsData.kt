package unnamed

/** The insets handed to a [WindowInsetsListener]: androidx's WindowInsetsCompat under its other name. */
typealias WindowInsetsData = androidx.core.view.WindowInsetsCompat
