/*
 * Binds a recently recorded live session row by handing its LiveRecordVO to the row's custom
 * record view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.create.databinding.LiveCreateItemRecentlyRecordBinding

class RecentRecordDelegate : ItemDelegate<LiveRecordVO, LiveCreateItemRecentlyRecordBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: LiveRecordVO, position: Int) {
        // Unchecked cast: a holder with another binding fails when binding.itemRecord is accessed.
        holder as BindingViewHolder<LiveCreateItemRecentlyRecordBinding>
        val record = item as LiveRecordVO
        holder.binding.itemRecord.bind(record)
    }
}
