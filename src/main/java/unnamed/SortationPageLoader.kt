/*
 * Adapts SelectProductSortationV2VM to the SelectListBase paging contract. Loads start through the
 * view model's safeLaunch, pages come from its loadSortation, and each row is identified by its
 * sortationId.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.eltator.common.ui.list.ListLoader
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.select.SelectProductSortationV2VM
import kotlin.coroutines.CoroutineContext

class SortationPageLoader(private val viewModel: SelectProductSortationV2VM) : SelectListBase<SortationSelectorV2Vo>() {
    override fun launchLoad(context: CoroutineContext, force: Boolean, keyword: String, action: suspend CoroutineScope.() -> Unit): Job {
        return viewModel.safeLaunch(context, force, keyword, action)
    }

    override fun getItemKey(item: SortationSelectorV2Vo): String {
        // A null sortationId gives an empty key, so all such items share the same key.
        return (item as SortationSelectorV2Vo).sortationId ?: ""
    }

    override suspend fun fetchPage(keyword: String?, page: Int): ListLoader.DataInfo<SortationSelectorV2Vo>? {
        return viewModel.loadSortation(keyword, page)
    }

}
