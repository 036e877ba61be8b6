package unnamed

import androidx.fragment.app.Fragment

/** Back navigation of the fragment screens. */
object FragmentNavigator {
    /** Leaves [fragment]'s screen (see [back]). */
    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        fragment.back()
    }

    /** Runs [onBack] instead of the default when the system back is pressed on [fragment]. */
    @JvmStatic
    fun addBackCallback(onBack: () -> Any?, fragment: Fragment) {
        ActivityUtils.addBackPressedCallback(onBack, fragment)
    }
}
