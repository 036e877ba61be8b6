/*
 * Binds one shop operation log entry: shows its display time and a line of the operator name
 * followed by the resolved event text, and attaches a click listener that carries the entry.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.shop.databinding.ShopOpLogItemBinding
import com.eltator.shop.setting.models.ShopLogRsp

class OpLogItemDelegate : ItemDelegate<ShopLogRsp, ShopOpLogItemBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: ShopLogRsp, position: Int) {
        val item = item as ShopLogRsp
        holder as BindingViewHolder<ShopOpLogItemBinding>
        holder.binding.apply {
            tvTime.text = item.opTimeDisplay
            val operatorDisplayName = item.operatorDisplayName
            val eventKey = item.eventKey
            // A missing event key shows "-", so operator "Admin" with no key gives "Admin -".
            tvLog.text = operatorDisplayName + " " + (if (eventKey != null) TextResolver.resolve(eventKey) else "-")
            root.attachClickListener(
                ClickActionListener(
                    item,
                    2
                )
            )
        }
    }
}
