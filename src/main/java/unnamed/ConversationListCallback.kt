/*
 * Reacts to a Boolean for the inbox conversation list in one of two ways fixed by type: type 0
 * drives the load-more footer, and any other type shows state 1 with a retry button.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.messagecenter2.inbox.InboxClickListener
import com.eltator.messagecenter2.inbox.InboxConversationListFragment

class ConversationListCallback(private val fragment : InboxConversationListFragment, private val type : Int)
    : Function1<Boolean, Unit>{
    override fun invoke(value: Boolean) {
            // Only type 0 reads value; every other type ignores it.
            when(type){
                0 ->{
                    fragment.loadMoreAdapter.setStatus(if (value) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE)
                }
                else ->{
                    fragment.binding.stateLayout.apply {
                        setViewState(1)
                        findViewById<View?>(R.id.btn_retry)?.let {retry ->
                            retry.visibility = View.VISIBLE
                            retry.setOnClickListener(InboxClickListener(fragment, 0))
                        }
                        getStateView(1)?.apply {
                            // The cast throws if the state view's params are not margin params;
                            // assigning them back makes the view pick up the new margin.
                            val params = layoutParams as ViewGroup.MarginLayoutParams
                            params.topMargin = DimensionUtils.dpToPx(0.5f, 12).toInt()
                            layoutParams = params
                        }
                    }
                }
            }
    }
}
