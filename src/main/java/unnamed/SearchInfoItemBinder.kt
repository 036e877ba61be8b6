package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.search.databinding.SearchItemViewBinding
import com.eltator.search.vb.SearchInfo

/**
 * A search result row: the result's title and, when it has one, its matched line; the first and
 * last rows close the card. A tap goes to [listener] with the row's view and result (none while
 * no listener is given).
 */
class SearchInfoItemBinder(val listener: SearchClickCallback?) :
    BaseAdapterDelegate<Any, SearchItemViewBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val data = item as SearchInfo
        val binding = (holder as BindingViewHolder<*>).binding as SearchItemViewBinding
        binding.tvTitle.text = data.title
        binding.tvSubTitle.text = data.content
        binding.tvSubTitle.visibility = if (data.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.vTop.visibility = if (data.isFirst) View.VISIBLE else View.GONE
        binding.vBottom.visibility = if (data.isLast) View.VISIBLE else View.GONE
        binding.line.visibility = if (data.isLast) View.GONE else View.VISIBLE
        binding.root.setBackgroundResource(if (data.isLast) R.drawable.common_card_frame_bottom else R.drawable.common_card_frame_center)
        binding.root.setOnClickListener { view -> listener?.invoke(view, data) }
    }
}
