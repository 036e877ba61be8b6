package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.common.model.Country
import com.eltator.customer.databinding.CustomerFragmentAddressDetailBinding
import com.eltator.customer.ui.CustomerAddressDetailFragment
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData
import com.eltator.customer.ui.view.AutoInputView
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentConversationListBinding
import com.eltator.messagecenter2.databinding.Mc2ProductAddFragmentBinding
import com.eltator.messagecenter2.inbox.InboxConversationListFragment
import com.eltator.messagecenter2.ui.ConversationListFragment
import com.eltator.messagecenter2.ui.catalog.CatalogProductAddFragment
import com.eltator.messagecenter2.view.ProductImageModule
import com.eltator.product.api.model.MediaType

/**
 * One-argument callback of several callers (R8-merged lambdas): [kind] picks the caller, [first]
 * and [second] are what that caller captured.
 * - 6: CatalogProductAddFragment's media selection state changed: redraw the five image slots of
 *   the image module from the media list (first = fragment, second = its binding).
 * - 7: the catalog product was submitted: a true result runs the caller's completion callback
 *   (second), a false one leaves the form open (first = fragment).
 * - 10: the conversation filter dialog's Done reports how many filters are selected: the count shows
 *   next to the filter button, hidden at 0, and the list reloads (first = list binding, second = list
 *   fragment).
 * - 12: an address suggestion was picked in the customer address form: the suggestion view
 *   closes, its fields fill the form (first = AutoInputView, second = the form fragment).
 */
class SelectAddressListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                val fragment = first as CatalogProductAddFragment
                val binding = second as Mc2ProductAddFragmentBinding
                val module = binding.imageModule
                val items = fragment.mediaVM.mediaItems
                val slots = module.binding.run { listOf(firstImg, secondImg, thirdImg, fourthImg, fifthImg) }
                slots.forEachIndexed { index, slot ->
                    val item = items.getOrNull(index)
                    if (item == null) {
                        slot.isVisible = false
                    } else {
                        ProductImageModule.bindImageItem({ _, clicked ->
                            // The ADD placeholder opens the picker; a picture opens the manager.
                            if (clicked.type == MediaType.ADD) {
                                module.onAddImageClick?.invoke()
                            } else {
                                module.onManageClick?.invoke()
                            }
                        }, item, slot, index)
                    }
                }
            }
            7 -> {
                if (value == true) {
                    @Suppress("UNCHECKED_CAST")
                    (second as? Function0<Any?>)?.invoke()
                }
            }
            10 -> {
                val binding = first as Mc2MessagecenterFragmentConversationListBinding
                val count = (value as? Int) ?: 0
                binding.tvSelectCount.isVisible = count > 0
                binding.tvSelectCount.text = count.toString()
                // The list is loaded again under the chosen filters.
                when (second) {
                    is ConversationListFragment -> second.viewModel.refresh()
                    is InboxConversationListFragment -> second.viewModel.selectMessage()
                }
            }
            12 -> {
                val inputView = first as AutoInputView
                val fragment = second as CustomerAddressDetailFragment
                val data = value as CustomerAIAddressVBData
                inputView.visibility = View.GONE
                (fragment.binding as CustomerFragmentAddressDetailBinding).shadow.visibility = View.GONE
                fragment.infoVM.aiAddressData.value = null
                SingleToastUtil.showToastOrDefault(inputView.resources.getString(R.string.mc_successfully_entered))
                fragment.fillAddressFields(data.toUserProfileResponse())
                data.countryCode?.takeIf { it.isNotEmpty() }?.let {
                    fragment.showCountry(Country(name = "", countryCode = it, countryInfos = emptyMap()))
                }
                fragment.setRightEnabled(true)
                // The form is rebuilt from the template, so it shows the filled fields.
                fragment.country?.let { fragment.viewModel.getAddressTemplate(it.countryCode) }
            }
        }
    }
}
