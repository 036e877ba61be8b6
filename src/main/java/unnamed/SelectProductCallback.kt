package unnamed

import kotlinx.coroutines.Job
import com.eltator.product.api.model.SelectorProductRes
import com.eltator.product.viewmodel.SelectProductVM

class SelectProductCallback(private val viewModel: SelectProductVM) : SelectListBase() {
    override fun launchLoad(
        context: kotlin.coroutines.d,
        start: Boolean,
        name: String?,
        block: LaunchBlock
    ): Job {
        // Coroutine launching is delegated to the view model's safeLaunch.
        return viewModel.safeLaunch(context, start, name, block)
    }

    override suspend fun fetchPage(keyword: String?, pageIndex: Int): Any {
        return viewModel.loadProduct(keyword, pageIndex)
    }

    override fun extractId(item: Any): String {
        // Items must be SelectorProduct or the cast throws. A null productId becomes an empty
        // string.
        return (item as SelectorProductRes.SelectorProduct).productId.orEmpty()
    }
}
