package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Permission requests from a fragment. */
object ActivityUtil {
    /** Asks for [permissions] through the fragment's activity and suspends until the user answers. */
    suspend fun requestPermissions(fragment: Fragment, vararg permissions: String): PermissionResult =
        fragment.requireActivity().awaitPermissions(*permissions)

    /** Asks for [permissions] through [activity] and suspends until the user answers. */
    suspend fun requestRuntimePermissions(activity: FragmentActivity, permissions: Array<String>): PermissionResult =
        activity.awaitPermissions(*permissions)
}
