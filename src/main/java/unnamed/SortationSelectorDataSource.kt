package unnamed

import kotlinx.coroutines.Job
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.select.SelectProductSortationV2VM
import kotlin.coroutines.CoroutineContext

/**
 * 分类选择器的 DataSource 实现。
 */
class SortationSelectorDataSource(
    @JvmField val viewModel: SelectProductSortationV2VM,
) : SelectListBase() {
    /**
     * Loading, including the loading indicator and the callback, is delegated to the view model.
     */
    override fun launchLoad(
        ioContext: CoroutineContext,
        showLoading: Boolean,
        type: String,
        callback: TwoArgFunction
    ): Job = viewModel.safeLaunch(ioContext, showLoading, type, callback)

    override suspend fun fetchPage(key: String, params: Int): ApiResponse<ListWrapper<SortationSelectorV2Vo>> {
        return viewModel.loadSortation(key, params)
    }

    /**
     * The item must be a SortationSelectorV2Vo, or the cast throws. A null id becomes "", so all
     * such items share one id.
     */
    override fun idOf(item: Any): String = (item as SortationSelectorV2Vo).sortationId ?: ""
}
