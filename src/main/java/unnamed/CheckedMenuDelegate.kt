/*
 * Binds a CheckedMenuPopupDialog.CheckedMenu row: its value becomes the text, the check icon is
 * selected when isSelectedFn accepts the menu, and taps go to host.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.common.databinding.CheckMenuItemBinding
import com.eltator.common.ui.CheckedMenuPopupDialog

class CheckedMenuDelegate(
    val host: ((CheckedMenuPopupDialog.CheckedMenu) -> Unit)?,
    val isSelectedFn: (CheckedMenuPopupDialog.CheckedMenu) -> Boolean
) : ItemDelegate<Any, CheckMenuItemBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        // Each cast throws ClassCastException if the holder, item or binding is of another type.
        val vh = holder as BindingViewHolder2<*>
        val menu = data as CheckedMenuPopupDialog.CheckedMenu
        val b = vh.binding as CheckMenuItemBinding
        b.menu.text = menu.value
        b.checkIv.isSelected = isSelectedFn(menu)
        b.root.clickScope {
            host?.invoke(menu)
        }
    }
}
