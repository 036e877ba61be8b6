/*
 * Shows each location's name, marks it with a check when its locationId is in the selected IDs
 * passed in, and forwards row taps to the listener.
 */
package unnamed

import android.view.View
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductItemLocationBinding

class LocationListAdapter(
    selectedIds: ArrayList<String>?,
    @JvmField val listener: ((SelectItem<ProductLocationInfo>) -> Unit)?,
) : GenericBaseBinding<ProductLocationInfo, ProductItemLocationBinding>() {

    /**
     * The list is held as given, not copied, so later changes by the caller show up on the next
     * bind.
     */
    @JvmField
    val selectedIds: List<String>? = selectedIds

    override fun bindItem(
        holder: BindingViewHolder<ProductItemLocationBinding>,
        item: SelectItem<ProductLocationInfo>,
        position: Int,
    ) {
        val binding = holder.binding
        val location = item.item as ProductLocationInfo
        binding.tvName.text = location.locationName
        // A null selectedIds list shows no check marks.
        binding.ivCheck.visibility =
            if (selectedIds?.contains(location.locationId) == true) View.VISIBLE else View.GONE
        binding.root.click {
            listener?.invoke(item)
        }
    }
}
