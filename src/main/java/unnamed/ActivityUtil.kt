package unnamed

import androidx.fragment.app.Fragment

/** Permission requests from a fragment. */
object ActivityUtil {
    /** Asks for [permissions] through the fragment's activity and suspends until the user answers. */
    suspend fun requestPermissions(fragment: Fragment, vararg permissions: String): PermissionResult =
        fragment.requireActivity().awaitPermissions(*permissions)
}
