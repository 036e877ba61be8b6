package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.ProductCountryCode
import com.eltator.product.databinding.ProductSelectCountryCodeItemBinding

/**
 * A row of the product country-of-origin picker: the country name, and a tick on the country
 * whose code is [selectedCode]. A tap hands the row's country code to [callback] (through
 * ClickHandler kind 7; a missing code is passed as an empty string).
 */
class ProductCountryHolder(private val selectedCode: String) :
    ItemDelegate<ProductCountryCode, ProductSelectCountryCodeItemBinding>() {

    @JvmField
    var callback: ((String) -> Unit)? = null

    override fun bindItem(holder: BindingViewHolder<ProductSelectCountryCodeItemBinding>, item: ProductCountryCode, position: Int) {
        holder.binding.countryName.text = item.displayName
        holder.binding.selectItem.visibility =
            if (item.countryCode != null && item.countryCode == selectedCode) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener(ClickHandler(7, this, item))
    }
}

/** The country picker row under the name the click handler uses. */
typealias CountryCodeHolder = ProductCountryHolder
