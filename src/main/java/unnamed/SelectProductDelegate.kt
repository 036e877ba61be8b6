/*
 * Connects the product selection list to SelectProductVM. Paging-flow creation and page loading
 * are passed straight to the view model, and each product is keyed by its productId.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct
import com.eltator.product.viewmodel.SelectProductVM
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class SelectProductDelegate(private val vm:SelectProductVM) : BaseSelectDelegate<SelectorProduct>() {
    override fun createPagingFlow(
        context: CoroutineContext,
        loadKeyAuto: Boolean,
        initKey: String?,
        pagingSourceFactory: () -> BaseProductPagingSource<SelectorProduct>
    ): Flow<PagingData<SelectorProduct>> =
        vm.createPager(
            context, loadKeyAuto = loadKeyAuto, initKey = initKey, pagingSourceFactory = pagingSourceFactory)

    override suspend fun loadPage(key: String, pageSize: Int): PagingSource.LoadResult<Any, SelectorProduct> =
        vm.loadProduct(key, pageSize)

    /**
     * A null productId gives an empty key, so every such product shares one key.
     */
    override fun getItemKey(t: SelectorProduct): String = t.productId?:""

}
