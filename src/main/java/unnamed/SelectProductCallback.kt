/*
 * Connects the product view model to the multi-select list base. Loads run through the view
 * model's safeLaunch, pages come from loadProduct by keyword and page index, and items are keyed
 * by product id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.eltator.common.ui.list.ListLoader
import com.eltator.product.api.model.SelectorProductRes
import com.eltator.product.viewmodel.SelectProductVM
import kotlin.coroutines.CoroutineContext

/** The product dialog's multi-select loader under the name the dialog gives it. */
typealias MultiProductSelectStrategy = SelectProductCallback

class SelectProductCallback(private val viewModel: SelectProductVM) : SelectListBase<SelectorProductRes.SelectorProduct>() {
    override fun launchLoad(
        context: CoroutineContext,
        start: Boolean,
        name: String,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModel.safeLaunch(context, start, name, block)
    }

    override suspend fun fetchPage(keyword: String?, pageIndex: Int): ListLoader.DataInfo<SelectorProductRes.SelectorProduct>? {
        return viewModel.loadProduct(keyword, pageIndex)
    }

    override fun getItemKey(item: SelectorProductRes.SelectorProduct): String {
        // A null productId becomes "", so all such products share one key.
        return (item as SelectorProductRes.SelectorProduct).productId.orEmpty()
    }
}
