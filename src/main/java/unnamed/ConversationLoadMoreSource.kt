/*
 * Drives load-more for the conversation list in one of two directions chosen by mode. Mode 0 works
 * on earlier messages through hasPreviousLiveData and loadPrevious, and any other mode works on
 * later pages through hasNextPage and loadNext. Both methods fetch the MessageListVM from the
 * fragment on each call.
 */
package unnamed

import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.messagecenter2.ui.ConversationFragment
import com.eltator.messagecenter2.viewmodel.MessageListVM

class ConversationLoadMoreSource(
    private val fragment: ConversationFragment,
    private val mode: Int
) : LoadMoreHost {
    override fun getLoadMoreStatus(): LoadMoreStatus =
        when (mode) {
            0 -> {
                val hasPrev = (fragment.getViewModel() as MessageListVM).hasPreviousLiveData.value as Boolean
                if (hasPrev) LoadMoreStatus.LOADING else LoadMoreStatus.HIDE
            }
            else -> {
                if ((fragment.getViewModel() as MessageListVM).hasNextPage()) LoadMoreStatus.LOADING else LoadMoreStatus.HIDE
            }
        }

    override fun loadMore() {
        val vm = fragment.getViewModel() as MessageListVM
        when (mode) {
            0 -> {
                // Earlier messages are not requested while isInitialLoad is true.
                if (!vm.isInitialLoad) vm.loadPrevious()
            }
            else -> vm.loadNext()
        }
    }
}
