/*
 * Binds one row of the message filter dialog. The row's type string picks the label, the dialog's
 * selectedType decides the highlight, and a tap hands the item back to the dialog.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.MessagecenterSelectItemLayoutBinding
import com.eltator.messagecenter2.inbox.select.InboxSelectMsgDialog

class MessageFilterBinder(internal val dialog: InboxSelectMsgDialog) : ItemDelegate<Any, MessagecenterSelectItemLayoutBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val selectItem = item as SelectItem2
        val binding = viewHolder.binding as MessagecenterSelectItemLayoutBinding
        // An empty type means all messages. Any other unlisted type is reported, and the method
        // returns before the text, highlight or click handler is set.
        binding.tvSelect.text = when (selectItem.type) {
            "" -> {
                binding.tvSelect.resources.getString(R.string.Common_All1)
            }
            "unread" -> {
                binding.tvSelect.resources.getString(R.string.Message_Unread)
            }
            "read" -> {
                binding.tvSelect.resources.getString(R.string.Message_Read)
            }
            "follow_up" -> {
                binding.tvSelect.resources.getString(R.string.Message_Star)
            }
            else -> {
                reportUnknownType("no this type pls check data type again")
                return
            }
        }
        // For example, a selectedType of "read" highlights only the read row.
        binding.tvSelect.isSelected = dialog.selectedType == selectItem.type
        binding.tvSelect.setOnClickListener {
            dialog.onSelectItem(selectItem)
        }
    }

}
