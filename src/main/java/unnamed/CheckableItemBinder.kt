/*
 * Binds staff entries into single-check list rows, and a tap on a row reports the StaffInfo at
 * that position, looked up in the list given to the constructor, together with the position.
 * Super-admin rows are disabled and their names drawn in the disabled grey, while other rows use
 * the title grey, and each check box shows the item's isSelected flag.
 */
package unnamed

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.common.databinding.CommonLayoutSingleCheckItemBinding
import com.eltator.messagecenter2.model.StaffInfo

class CheckableItemBinder(
    context: Context,
    list: List<StaffInfo>,
    onItemClicked: (item: StaffInfo, position: Int) -> Unit,
) : BindingListAdapter<StaffInfo, CommonLayoutSingleCheckItemBinding>(context, list, { position -> onItemClicked(list[position], position) }) {

    override fun bindItem(itemBinding: CommonLayoutSingleCheckItemBinding, item: StaffInfo, position: Int) {
        itemBinding as CommonLayoutSingleCheckItemBinding
        item as StaffInfo

        itemBinding.root.apply {
            isEnabled = item.isSuperAdmin.not()
        }
        itemBinding.tvName.apply {
            text = item.getNickname()
            // getColor with a null theme resolves the color resource without theme attributes.
            setTextColor(
                resources.getColor(
                    if (item.isSuperAdmin) {
                        R.color.common_disable_grey_04
                    } else {
                        R.color.common_title_grey_01
                    }, null
                )
            )
        }
        itemBinding.checkBox.apply {
            isChecked = item.isSelected
        }
    }
}
