/*
 * Binds one country row in a dial-code picker, showing a check mark on the row whose code matches
 * the current one and reporting taps through listener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.common.util.CountryUtils
import com.eltator.order.databinding.OrderItemDraftSelectCountryCodeBinding

class CountryCodeAdapterDelegate(val dialCode: String) :
    ItemDelegate<CountryUtils.Country, OrderItemDraftSelectCountryCodeBinding>(true) {
    /** Receives the picked dial code, without its "+". */
    var listener: ((String) -> Any?)? = null

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: CountryUtils.Country,
        position: Int
    ) {
        holder as BindingViewHolder2<*>
        val config = holder.binding as OrderItemDraftSelectCountryCodeBinding
        config.countryName.text = item.name
        config.countryCode.text = "+" + item.dialCode
        // dialCode must include the plus sign to match, because it is compared with "+" plus the
        // item's code; for example, "+44" matches an item whose code is "44".
        config.selectItem.visibility = if (dialCode == "+" + item.dialCode) View.VISIBLE else View.GONE
        config.root.setOnClickListener { listener?.invoke(item.dialCode) }
    }
}
