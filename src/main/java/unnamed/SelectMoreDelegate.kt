/*
 * Binds the load-more row of a selection list: the initial progress bar is hidden, the load-more
 * text is shown, and a throttled click listener built from the binding, the StateHolder item and
 * the holder is attached.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2SelectMoreLayoutBinding
import com.eltator.messagecenter2.select.SelectLoadMoreClickListener

class SelectMoreDelegate : ItemDelegate<Any, Mc2SelectMoreLayoutBinding>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder<Mc2SelectMoreLayoutBinding>
        item as StateHolder

        holder.binding.apply {
            this.pbInitLoading.visibility = View.GONE
            this.tvLoadMore.visibility = View.VISIBLE

            this.tvLoadMore.clickThrottling(SelectLoadMoreClickListener(this, item, holder))
        }
    }
}
