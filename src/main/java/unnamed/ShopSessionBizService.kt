package unnamed

import androidx.fragment.app.FragmentActivity

/** Session actions of the shop-state pages (frozen, stopped shop). */
object ShopSessionBizService {
    /** Signs the user out, clearing the session, and opens the sign-in page. */
    @JvmStatic
    fun logout(activity: FragmentActivity) {
        ServiceLocator.findOrNull(LoginProvider::class.java)?.logoutByUser(activity, false, true, true)
    }
}
