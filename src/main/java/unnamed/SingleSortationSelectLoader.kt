package unnamed

import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.select.SingleSelectListLoader
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.select.SelectProductSortationV2VM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Single-select sortation list: pages come from [viewModel], sortations are keyed by sortationId.
 */
class SingleSortationSelectLoader(private val viewModel: SelectProductSortationV2VM) :
    SingleSelectListLoader<SortationSelectorV2Vo, SortationSelectorV2Vo>() {

    override fun launchLoad(
        context: CoroutineContext,
        isSilent: Boolean,
        errorMsg: String,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModel.safeLaunch(context, isSilent, errorMsg, block)

    override suspend fun fetchPage(searchKeyword: String?, pageIndex: Int): ListLoader.DataInfo<SortationSelectorV2Vo>? =
        viewModel.loadSortation(searchKeyword, pageIndex)

    override suspend fun convertToItems(list: List<SortationSelectorV2Vo>): List<SortationSelectorV2Vo> = list

    // A null sortationId becomes an empty key, as in the multi-select loader.
    override fun getItemKey(item: SortationSelectorV2Vo): String = item.sortationId ?: ""
}

/** A selection row under the name the sortation dialog registers its binder for. */
typealias SelectableItem<T> = ListItem<T>
