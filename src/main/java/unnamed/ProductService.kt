/*
 * Declares the product operations other modules call: suspend functions that query products, SKUs,
 * collections, files and pages and create products, plus non-suspend helpers that return a media
 * preview activity class or build selection dialogs. Results come wrapped in ApiResp, ApiListResp
 * or ApiPagedResp. Several return types are nullable, so callers must handle null, and the suspend
 * members must be called from a coroutine.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.http.model.SelectorPageResponse
import com.eltator.common.ui.list.select.SelectResult
import com.eltator.product.api.model.ProductBaseInfoRes
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation
import com.eltator.product.api.model.SelectorProductRes
import com.eltator.product.api.model.SortationInfo
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.model.request.BaseInfoProductReq
import com.eltator.product.api.model.request.ProductCreateCommand
import com.eltator.product.api.model.request.ProductCreatedResult
import com.eltator.product.api.model.request.ProductSortationReq
import com.eltator.product.api.model.request.QueryProductList
import com.eltator.product.api.model.request.QuerySputList
import com.eltator.product.api.model.request.SelectorProductReq
import com.eltator.product.api.model.request.SortationSelectorV2Request

interface ProductService {

    /**
     * Suspends until the product creation flow started from activity ends; the signature allows a
     * null result.
     */
    suspend fun goCreateProduct(activity: FragmentActivity): ActivityResult?

    /**
     * 获取媒体相关activity
     */
    fun getMediaPreviewActivity(): Class<out Activity>

    /**
     * Returns a list response, not a paged one, for the SPU query.
     */
    suspend fun querySpuList(queryProductList: QuerySputList) : ApiListResp<ProductItem>

    /**
     * Unlike querySpuList, this returns a paged response.
     */
    suspend fun queryProducts(queryProductList: QueryProductList) : ApiPagedResp<ProductItem>

    /**
     * Creates a product from the command; the nullable result lets an implementation return null
     * instead of a created result.
     */
    suspend fun createProduct(command: ProductCreateCommand): ProductCreatedResult?

    fun selectProductDialog(ids: List<String>, count: Int?, callback: (SelectResult<SelectorProductRes.SelectorProduct>) -> Unit): BaseMvvmDialogFragment<*, *>

    /**
     * Returns one page of selector entries, wrapped in SelectorPageResponse inside ApiResp.
     */
    suspend fun queryProductSortation(sortationSelectorV2Request: SortationSelectorV2Request): ApiResp<SelectorPageResponse<SortationSelectorV2Vo>>

    suspend fun getSelectorProduct(request: SelectorProductReq): ApiResp<SelectorProductRes>

    suspend fun getProductSelectorSortation(productSortationReq: ProductSortationReq): ApiListResp<SortationInfo>

    /**
     * Takes only a parent id and returns its sortations as a list response.
     */
    suspend fun querySortationList(parentId: String): ApiListResp<ProductSortation>

    /**
     * 从Native跳转到涉及品牌相关H5的弹窗
     */
    fun showSelectBrAboutProductDialog(activity: FragmentActivity, url: String, title: String)

    /**
     * Nullable like the no-throw variant below; what a null means is up to the implementation.
     */
    suspend fun getBaseInfoProduct(baseInfoProductReq: BaseInfoProductReq): ApiResp<ProductBaseInfoRes>?

    /** The current base info of the products [productIds]; null instead of an error. */
    suspend fun productInfoSinceNowNoThrow(productIds: List<String>): ApiResp<ProductBaseInfoRes>?

    /** The products holding the SKUs [skuIds], with those SKUs. */
    suspend fun batchSku(skuIds: List<String>): ApiResp<ProductBaseInfoRes>?

    /** The collections (sortations) [categoryIds]. */
    suspend fun categoryInfoByCateList(categoryIds: List<String>): ApiListResp<SortationInfo>?

    /** The uploaded files [resIds]. */
    suspend fun resources(resIds: List<String>): ApiListResp<com.eltator.customer.http.model.ResourceRes>?

    /** The shop pages [pageIds]. */
    suspend fun pageInfos(pageIds: List<String>): ApiListResp<com.eltator.customer.http.model.SitePage>?
}
