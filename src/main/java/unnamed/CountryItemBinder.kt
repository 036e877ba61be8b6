/*
 * A list delegate that binds a Country row by writing nameWithLocale into the name text of the
 * country layout.
 */
package unnamed

import com.eltator.common.model.Country
import com.eltator.discount.databinding.DiscountCountryNormalItemBinding

class CountryItemBinder : ItemDelegate<Country, DiscountCountryNormalItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<DiscountCountryNormalItemBinding>, item: Country, position: Int) {
        holder.binding.countryLayout.nameTv.text = item.nameWithLocale
    }
}
