/*
 * Binds a ChannelItem as one row of a ranked channel list, numbering rows from one and showing the
 * channel name and a formatted view count. The first three positions get their own rank
 * backgrounds, and the rank text colour also depends on position.
 */
package unnamed

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.databinding.ItemHomeChannelRankItemBinding
import com.eltator.home.model.ChannelItem

class ChannelRankDelegate : ItemDelegate<Any?, ItemHomeChannelRankItemBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, value: Any?, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        val item = value as ChannelItem
        val binding = bindingHolder.binding as ItemHomeChannelRankItemBinding
        // The rank is position plus one, so position 0 shows 1.
        binding.tvRank.text = (position + 1).toString()
        binding.tvChannel.text = item.channelName
        binding.tvViewAmount.text = binding.root.context
            .getString(R.string.Analytics_Channel_Views).format(item.viewAmount)
        // Positions beyond 2 get 0, which setBackgroundResource treats as clearing the background,
        // so a recycled row does not keep a medal image.
        val bgResId = when (position) {
            0 -> R.drawable.ic_bg_rank1
            1 -> R.drawable.ic_bg_rank2
            2 -> R.drawable.ic_bg_rank3
            else -> 0
        }

        // The colour is chosen separately from the background: positions 0 and 1 share one colour,
        // position 2 has its own, and all later ranks use a third.
        val colors = when (position) {
            0, 1 -> "#886C08"
            2 -> "#086141"
            else -> "#7A8499"
        }
        binding.tvRank.setBackgroundResource(bgResId)
        binding.tvRank.setTextColor(Color.parseColor(colors))
    }
}
