package unnamed

import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.product.viewmodel.StockFlowVM
import kotlinx.coroutines.CancellationException

/**
 * Runs when a stock-flow load of [vm] ends. [kind] says which load: 1 the first load, 2 a
 * load-more, 0 a refresh. A failed load-more marks the footer as failed; any other failed load
 * shows the no-network state. Success and cancellation change nothing.
 */
class LoadCompletion(private val vm: StockFlowVM, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null || cause is CancellationException) return
        if (kind == 2) {
            vm.loadMoreStatus.postValue(LoadMoreStatus.ERROR)
        } else {
            vm.uiState.postValue(StockFlowVM.UIState.NO_NET)
        }
    }
}
