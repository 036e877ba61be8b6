/*
 * Binds one customer group row so that consecutive rows read as one framed card. The row's
 * position and the adapter's item count decide the background frame, the vertical padding and
 * whether the divider shows. Then the group's name and info texts are filled and a click listener
 * is attached.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerGroupItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import com.eltator.framework.common.ext.dpToPx

class CustomerGroupBinder:BaseAdapterDelegate<Any, CustomerGroupItemBinding>() {
    override fun bind(d: RecyclerView.ViewHolder, data: Any, i: Int) {
        d as BindingViewHolder<CustomerGroupItemBinding>
        d.binding.apply {
            val info = data as CustomerGroupInfoData
            // Order matters here: the lone-item case must come before i == 0, or a single row
            // would get the top-only frame. With three items, rows 0, 1 and 2 get the top, center
            // and bottom frames.
            when {
                (i == 0 && adapter.itemCount == 1) -> {
                    root.setBackgroundResource(R.drawable.common_card_frame_ripple)
                }
                (i == 0) -> {
                    root.setBackgroundResource(R.drawable.common_card_frame_ripple_top)
                }
                (i == adapter.itemCount - 1) -> {
                    root.setBackgroundResource(R.drawable.common_card_frame_ripple_bottom)
                }
                else -> {
                    root.setBackgroundResource(R.drawable.common_card_frame_ripple_center)
                }
            }
            // The first row gets 12dp on top and every other row gets 10dp. Only the last row gets
            // 12dp at the bottom. Adding 0.5 before toInt rounds to the nearest pixel, so 31.5px
            // becomes 32.
            root.setPadding(
                root.paddingLeft,
                if (i == 0) (12.dpToPx() + 0.5f).toInt() else (10.dpToPx() + 0.5f).toInt(),
                root.paddingRight,
                if (i == adapter.itemCount - 1) (12.dpToPx() + 0.5f).toInt() else 0
            )
            // Only the final row hides its divider.
            divider.isVisible = !(i == adapter.itemCount - 1)
            tvGroupName.text = info.getGroupName()
            tvGroupInfo.text = info.getGroupInfo()
            // Opens the group's detail page with this group.
            root.setOnClickListener(ActionClickListener5(info, 10))
        }
    }
}
