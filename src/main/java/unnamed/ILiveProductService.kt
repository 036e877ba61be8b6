package unnamed

import android.content.Context
import com.eltator.live.product.api.model.LiveProductModel

/**
 * The products picked for the live being set up (with their comment keywords), kept for the
 * whole app, and the dialogs that show them.
 */
interface ILiveProductService {
    fun insertLiveProducts(data: List<LiveProductModel>)
    fun removeLiveProduct(spuId: String)
    fun updateLiveProduct(spuId: String, product: LiveProductModel)

    /** Every keyword of the picked products. */
    fun getAllKeywordList(): List<String>

    /** The keywords already used by the live's products on the server. */
    fun getAllLiveKeywordList(): HashSet<String>
    fun getLiveProductList(): List<LiveProductModel>
    fun init()
    fun setLiveKeywordList(liveKeywords: HashSet<String>)
    fun showLiveProductOpDialog(context: Context, needDialog: Boolean, salesId: String, gotoProductListPage: Boolean)
    fun showLiveProductCheckDialog(context: Context, salesId: String)
}

/** The live product service under the names its callers look it up by. */
typealias LiveProductService = ILiveProductService
typealias LiveProductProvider = ILiveProductService
typealias KeywordProvider = ILiveProductService
typealias LiveKeywordService = ILiveProductService
typealias LiveLogger = ILiveProductService
typealias KeywordService = ILiveProductService
typealias LiveInitializer = ILiveProductService
