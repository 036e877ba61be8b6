package unnamed

/** A back-press callback of the activity's dispatcher, under the name the app's code uses. */
typealias BackPressCallback = androidx.activity.OnBackPressedCallback
