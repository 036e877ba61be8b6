package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.ui.ConversationFragment
import com.eltator.messagecenter2.viewmodel.MessageListVM

/**
 * Keeps MessageListVM.isListOnBottom in step with the message list, and lets the page drop the
 * new-message reminder once the list reaches its bottom.
 */
class ConversationScrollListener(private val fragment: ConversationFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val vm = fragment.getViewModel() as MessageListVM
        // The list is at its bottom when it cannot scroll further down.
        vm.isListOnBottom = !recyclerView.canScrollVertically(1)
        if (vm.isListOnBottom) fragment.showOrHideNewMessageReminder()
    }
}
