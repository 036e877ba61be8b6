package unnamed

import kotlinx.coroutines.Job
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.select.SelectProductSortationV2VM
import kotlin.coroutines.CoroutineContext

class SortationPageLoader(private val viewModel: SelectProductSortationV2VM) : ItemPageLoader() {
    /**
     * Hands every argument unchanged to the view model's safeLaunch, which also supplies the
     * returned job.
     */
    override fun search(context: CoroutineContext, force: Boolean, keyword: String, action: suspend (String, PageInfo) -> Any?): Job? {
        return viewModel.safeLaunch(context, force, keyword, action)
    }

    /**
     * Items must be SortationSelectorV2Vo or the cast throws. A null sortationId becomes an empty
     * key, so all such items share one key.
     */
    override fun getItemKey(item: Any): String {
        return (item as SortationSelectorV2Vo).sortationId ?: ""
    }

    override suspend fun loadPage(keyword: String, page: Int): Any? {
        return viewModel.loadSortation(keyword, page)
    }

}
