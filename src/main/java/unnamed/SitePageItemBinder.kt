/*
 * Binds a selectable site page row, showing the default value of the page name and a check image,
 * and passes row taps to the listener with the list item.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.common.ui.list.select.CheckState
import com.eltator.customer.databinding.CustomerSitePageItemBinding
import com.eltator.customer.http.model.SitePage

class SitePageItemBinder(
    @JvmField val listener: SitePageListener
) : SelectItemDelegate() {

    override fun createBinding(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): androidx.viewbinding.ViewBinding =
        CustomerSitePageItemBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val listItem = item as ListItem<*>
        val binding = viewHolder.binding as CustomerSitePageItemBinding
        // The item's payload must be a SitePage or the cast throws; a null name leaves the title
        // empty.
        binding.title.text = (listItem.item as SitePage).name?.default
        // The check image shows for both CHECKED and UNABLE_CHECKED, so a selection that cannot be
        // changed still appears selected.
        binding.img.isVisible =
            listItem.checkState == CheckState.CHECKED || listItem.checkState == CheckState.UNABLE_CHECKED
        bind(binding.root) {
            listener.onClick(listItem)
        }
    }
}
