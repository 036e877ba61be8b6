package unnamed

import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.select.SingleSelectListLoader
import com.eltator.product.api.model.SelectorProductRes.SelectorProduct
import com.eltator.product.viewmodel.SelectProductVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The product dialog's loaders, under the names the dialog uses. */
typealias SelectStrategy = ItemSelectLoader<SelectorProduct, SelectorProduct>
typealias SelectableProductItem = ListItem<SelectorProduct>
typealias SelectableProductDelegate = SelectSpuDelegate

/**
 * Single-select product list: pages come from [viewModel], products are keyed by productId.
 */
class SingleProductSelectStrategy(private val viewModel: SelectProductVM) :
    SingleSelectListLoader<SelectorProduct, SelectorProduct>() {

    override fun launchLoad(
        context: CoroutineContext,
        isSilent: Boolean,
        errorMsg: String,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModel.safeLaunch(context, isSilent, errorMsg, block)

    override suspend fun fetchPage(searchKeyword: String?, pageIndex: Int): ListLoader.DataInfo<SelectorProduct>? =
        viewModel.loadProduct(searchKeyword, pageIndex)

    override suspend fun convertToItems(list: List<SelectorProduct>): List<SelectorProduct> = list

    // A null productId becomes an empty key, as in the multi-select loader.
    override fun getItemKey(item: SelectorProduct): String = item.productId.orEmpty()
}
