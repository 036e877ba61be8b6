/*
 * Declares shop and account session access: the current shop with its tokens and IDs, account base
 * info and language, channel checks, and privilege requests for the order-list and
 * product-management features.
 */
package unnamed

import android.content.Context
import com.eltator.shopmanage.api.model.AccountBaseInfo
import com.eltator.shopmanage.api.model.ShopBaseInfo
import com.eltator.shopmanage.api.model.ShopInfo

interface MarqueeGuideService : OrderPrivilegeService {

    suspend fun refreshPermission()

    fun refreshShopBaseInfo()

    suspend fun getHandleShopInfo(shopId: String): ShopBaseInfo?

    fun showSelectShopMoreDialog(context: Context)

    /**
     * 账户基本信息
     * @return 账户基本信息
     */
    suspend fun getAccountBaseInfo(): AccountBaseInfo?

    val doubleCheckToken: String

    fun want(p: Privilege)

    fun wants(ps: List<Privilege>)

    fun updateStoreLanguage()

    suspend fun hasChannel(type: String): Boolean

    /**
     * Of these session values, only merchantId is declared non-null.
     */
    val currentShop: ShopInfo?
    val merchantToken:String?
    val shopToken:String?
    val shopId:String?
    val merchantId:String

    /**
     * A mutable list of the privileges tied to the order list.
     */
    val orderListPrivilege: ArrayList<Privilege>

    suspend fun loadAccountLanguage(): Boolean

    /**
     * Takes one callback for each outcome of checking p.
     */
    fun judgeEntranceVisible(p: Privilege, want: () -> Unit, notWant: () -> Unit)

    suspend fun setAccountLanguage(lang:String):Boolean

    val productManagePrivilegeList: ArrayList<Privilege>

    suspend fun updateMerchantProductSteps():Boolean

    /**
     * Overrides the OrderPrivilegeService member, so callers through either type reach the same
     * implementation.
     */
    override fun wantOrderListPrivilege()

    fun wantProductManagePrivilege()
    fun clearShopInfo()

}
