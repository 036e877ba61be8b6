/*
 * Binds a collapsible group header in the selection screen. The title is marked selected and bold
 * whenever the group's selectList is not empty, and the toggle icon turns 180 degrees while the
 * group is expanded. Tapping the title asks SelectVM to toggle that group.
 */
package unnamed

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2SelectHeadLayoutBinding
import com.eltator.messagecenter2.select.SelectVM

class SelectHeadDelegate(internal val vm: SelectVM) : ItemDelegate<Any, Mc2SelectHeadLayoutBinding>(true) {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        item as ExpandableGroup
        val binding = holder.binding as Mc2SelectHeadLayoutBinding
        with(binding) {
            tvTitle.text = item.getDisplayTitle()
            tvTitle.isSelected = item.selectList.isNotEmpty()
            binding.tvTitle.setTypeface(
                if (item.selectList.isNotEmpty()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            )
            binding.ivToggle.rotation = if (item.isExpand) 180f else 0f
            tvTitle.click {
                vm.toggleExpand(item)
            }
        }
    }


}
