/*
 * Binds HomeTodoFragmentModel rows and reports exposure events for the undelivered-message block.
 * bindItem keeps that block's view, and onSecondaryAction measures its on-screen rect to choose
 * which events to report, so it reports nothing until a row has been bound.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.databinding.HomeItemHomeTodoFragmentBinding
import com.eltator.home.model.HomeTodoFragmentModel

class UndeliveredMessageAdapter(
    private val layoutInflater: LayoutInflater,
) : ActionBindingAdapter<Any, HomeItemHomeTodoFragmentBinding>() {

    private var messageLayout: View? = null

    override fun createViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): BindingViewHolder2<*> {
        // Both create paths ignore the inflater passed in and use the one given to the
        // constructor.
        return super.createBindingViewHolder(layoutInflater, viewGroup)
    }

    override fun createBindingViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): BindingViewHolder2<HomeItemHomeTodoFragmentBinding> {
        return super.createBindingViewHolder(layoutInflater, viewGroup)
    }

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: Any, position: Int) {
        viewHolder as BindingViewHolder2<HomeItemHomeTodoFragmentBinding>
        item as HomeTodoFragmentModel
        // Overwritten on each bind, so it holds the view of the row bound last.
        messageLayout = viewHolder.binding.homeTodoFragmentContainer.findViewById(R.id.ll_message_undelivered)
    }

    override fun onPrimaryAction(position: Int) {

    }

    override fun onSecondaryAction(position: Int) {
        Logger.info("messageLayout: $messageLayout")
        messageLayout?.let {
            val rect = Rect()
            it.getGlobalVisibleRect(rect)
            // For example, a rect from top 100 to bottom 300 has centerY 200, so 2847 is reported;
            // if the view is 200 tall, 2848 is reported too.
            if (rect.centerY() > 0) {
                ETrackSdkModule.reportExposeEvent(
                    eventId = "2847",
                    pageName = "001",
                    module = "003"
                )
                // Fully visible: the whole layout height is on screen
                if (rect.height() == it.height) {
                    ETrackSdkModule.reportCustomEvent(
                        eventId = "2848",
                        pageName = "001",
                        module = "003"
                    )
                }
            }
        }
    }
}
