/*
 * Adapts the sortation view model to SelectListBase. Loading coroutines start through the view
 * model's safeLaunch with the given context, loading flag and type. Pages come from loadSortation
 * with the search key and paging parameter. Items are keyed by sortationId.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.eltator.common.ui.list.ListLoader
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.select.SelectProductSortationV2VM
import kotlin.coroutines.CoroutineContext

/** The sortation dialog's multi-select loader under the name the dialog gives it. */
typealias MultiSortationSelectLoader = SortationSelectorDataSource

/**
 * 分类选择器的 DataSource 实现。
 */
class SortationSelectorDataSource(
    @JvmField val viewModel: SelectProductSortationV2VM,
) : SelectListBase<SortationSelectorV2Vo>() {
    override fun launchLoad(
        ioContext: CoroutineContext,
        showLoading: Boolean,
        type: String,
        callback: suspend CoroutineScope.() -> Unit
    ): Job = viewModel.safeLaunch(ioContext, showLoading, type, callback)

    /**
     * A null result from the view model goes straight back to the base loader.
     */
    override suspend fun fetchPage(key: String?, params: Int): ListLoader.DataInfo<SortationSelectorV2Vo>? {
        return viewModel.loadSortation(key, params)
    }

    /**
     * A null sortationId becomes an empty key, so all such items share one key.
     */
    override fun getItemKey(item: SortationSelectorV2Vo): String = (item as SortationSelectorV2Vo).sortationId ?: ""
}
