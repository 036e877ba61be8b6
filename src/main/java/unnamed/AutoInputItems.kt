package unnamed

import android.view.View
import com.eltator.customer.databinding.CustomerItemAiAddressBinding
import com.eltator.customer.databinding.CustomerItemAiPhoneBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData
import com.eltator.customer.ui.view.AutoInputView
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The AutoInputView that holds [view] in its suggestion list, if any. */
private fun autoInputViewOf(view: View): AutoInputView? {
    var parent = view.parent
    while (parent != null && parent !is AutoInputView) parent = parent.parent
    return parent as? AutoInputView
}

/**
 * A suggested phone of an AutoInputView: the calling code of its region joined to the number. Its
 * button hands the calling code and the number to the view's selectPhoneListener.
 */
class AutoPhoneVB : ItemDelegate<CustomerAIPhoneVBData, CustomerItemAiPhoneBinding>() {

    override fun bindItem(holder: BindingViewHolder<CustomerItemAiPhoneBinding>, item: CustomerAIPhoneVBData, position: Int) {
        val binding = holder.binding
        // No region gives no code; an unknown region gives 0.
        val callingCode = item.countryCode?.let { PhoneNumberUtil.getInstance().getCountryCodeForRegion(it).toString() } ?: ""
        binding.tvPhone.text = "$callingCode${item.phoneNumber.orEmpty()}"
        binding.btnInput.setOnClickListener {
            autoInputViewOf(binding.root)?.selectPhoneListener?.invoke(callingCode, item.phoneNumber.orEmpty())
        }
    }
}

/** A suggested address of an AutoInputView; its button hands it to the view's selectAddressListener. */
class AutoAddressVB : ItemDelegate<CustomerAIAddressVBData, CustomerItemAiAddressBinding>() {

    override fun bindItem(holder: BindingViewHolder<CustomerItemAiAddressBinding>, item: CustomerAIAddressVBData, position: Int) {
        val binding = holder.binding
        binding.tvAddress.setExtendText(item.content)
        binding.btnInput.setOnClickListener {
            autoInputViewOf(binding.root)?.selectAddressListener?.invoke(item)
        }
    }
}
