package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.eltator.shopmanage.api.model.CheckShopResult

/**
 * The account's side of the shops: whether it is in a shop, which shop it goes to after sign-in,
 * entering and leaving a shop. Served by com.eltator.shopmanage.LoginControl.
 */
interface ShopAccountService {

    /** Decides where a signed-in account goes: its last shop, a given one, EP or shop choice. */
    suspend fun checkShop(
        activity: FragmentActivity,
        enableHasShopAutoJoin: Boolean,
        shopHandle: String?
    ): CheckShopResult

    /** Enters the last shop again to reload its data; null when it could not be told. */
    suspend fun refreshShopInfo(activity: FragmentActivity): Boolean?

    /** False when the shop's state (deleted, logoff pending...) sent the user elsewhere. */
    suspend fun checkHasLogoff(activity: FragmentActivity): Boolean

    suspend fun getMyLanguage()

    /** Signed in and inside a shop. */
    fun hasInShop(): Boolean

    /** Whether the account belongs to an enterprise (EP) merchant. */
    suspend fun checkEpMerchant(): Boolean

    /** True when the account has no shop, null when that could not be told. */
    suspend fun accountHasNoShops(): Boolean?

    suspend fun checkLogin(activity: FragmentActivity): LoginStateChangedEvent?

    suspend fun joinShopAndGotoMain(
        context: Context?,
        merchantHandle: String?,
        shopHandle: String?,
        returnUrl: String?
    )

    /** Leaves the current shop and goes back to the main screen. */
    fun logoutStore()

    suspend fun selectStore(
        activity: FragmentActivity,
        merchantHandle: String?,
        shopHandle: String?
    ): Boolean?
}
