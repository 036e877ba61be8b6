/*
 * Binds one country row in a selection list: it shows the name and the dial code with a leading
 * plus sign, marks the row selected when it matches both preselected codes, and attaches a click
 * listener that carries this adapter and the country.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.common.util.CountryUtils
import com.eltator.login.databinding.LoginItemCountryCodeSelectBinding
import java.util.Locale

class CountryCodeAdapter(val selectedDialCode: String, val selectedCountryCode: String) :
    BaseAdapterDelegate<Any, LoginItemCountryCodeSelectBinding>() {

    var listener: TwoArgFunction<Any?, Any?, Any?>? = null

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        (holder as BindingViewHolder<*>).run {
            val country = item as CountryUtils.Country
            val binding = binding as LoginItemCountryCodeSelectBinding
            binding.countryName.text = country.name
            binding.countryCode.text = "+${country.dialCode}"
            // The dial code must match as exact text, while the country code is compared in
            // lowercase, so a selected "us" matches a country coded "US".
            binding.selectItem.isVisible =
                selectedDialCode == "${country.dialCode}" &&
                    selectedCountryCode.lowercase(Locale.ROOT) == country.countryCode.lowercase(Locale.ROOT)
            binding.root.setOnClickListener(ActionClickListener2(20, this@CountryCodeAdapter, country))
        }
    }
}
