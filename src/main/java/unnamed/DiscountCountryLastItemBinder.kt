/*
 * Binds a DiscountCountryItem into the country layout of a list's last row, showing the country's
 * localized name and hiding the divider line.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountCountryLastItemBinding

class DiscountCountryLastItemBinder : ItemDelegate<Any, DiscountCountryLastItemBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val itemHolder = holder as BindingViewHolder<*>
        val data = item as DiscountCountryItem
        val binding = itemHolder.binding as DiscountCountryLastItemBinding
        binding.countryLayout.apply {
            nameTv.text = data.country.nameWithLocale

            // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
            line.visibility = View.INVISIBLE
        }

    }
}
