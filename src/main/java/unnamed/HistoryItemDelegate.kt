/*
 * Binds a search-history entry into a list row. It shows the entry's text and styles the row by
 * position: the last entry gets the bottom card frame and no divider, and the others get the
 * center frame with a divider. Taps go to the callback.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.search.databinding.SearchItemHistoryViewBinding
import com.eltator.search.vb.History

/**
 * 搜索历史项代理.
 *
 */
class HistoryItemDelegate constructor(val listener: HistoryClickCallback) :
    BaseAdapterDelegate<Any, SearchItemHistoryViewBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val data = item as History
        val holder = holder as BindingViewHolder<*>
        val binding = holder.binding as SearchItemHistoryViewBinding
        binding.tvTitle.text = data.content
        // Only the last entry closes the card, so stacked rows read as one framed block.
        binding.root.setBackgroundResource(if (data.isLast) R.drawable.common_card_frame_bottom else R.drawable.common_card_frame_center)
        binding.line.visibility = if (data.isLast) View.GONE else View.VISIBLE
        binding.root.setOnClick {
            listener.onClickItemHistory(data)
        }
    }
}
