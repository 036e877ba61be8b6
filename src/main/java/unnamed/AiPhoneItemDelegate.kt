/*
 * Binds a row that shows a phone number with its calling code in front, and passes both to the
 * presenter when the input button is tapped.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.eltator.customer.databinding.CustomerItemAiPhoneBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData

class AiPhoneItemDelegate(val presenter: AiPhoneManagerContract.Presenter?) : ItemDelegate<Any, CustomerItemAiPhoneBinding>(true) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        val data = item as CustomerAIPhoneVBData
        val binding = holder.binding as CustomerItemAiPhoneBinding
        // countryCode is treated as a region code, so "US" gives 1 and the row shows 1 followed by
        // the number; a null code leaves the prefix empty, and libphonenumber returns 0 for an
        // unknown region.
        val areaCode = data.countryCode?.let {
            PhoneNumberUtil.getInstance().getCountryCodeForRegion(it)
        } ?: ""
        binding.tvPhone.text = "$areaCode${data.phoneNumber}"
        binding.btnInput.clickWithTrigger {
            presenter?.prepareUpdatePhoneOpt(
                callingCode = areaCode,
                phoneNum = data.phoneNumber
            )
        }
    }
}
