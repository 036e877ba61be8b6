/*
 * Builds a discount-code share link in a centered dialog from the activity-scoped DiscountDetailVm
 * and the current shop's primary domain. onViewCreated sizes the window, wires two checkboxes and
 * two buttons to listeners given this dialog and an index, then checks cbDiscount; updateShareLink
 * fills tvLink.
 */
package com.eltator.discount.ui.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseDialogFragment
import com.eltator.discount.databinding.DiscountDetailShareDialogBinding
import com.eltator.discount.ui.detail.vm.DiscountDetailVm
import java.net.URLEncoder
import unnamed.CheckedListenerUtils
import unnamed.DimensionUtils
import unnamed.ServiceLocator
import unnamed.ShareClickListener
import unnamed.ShareSwitchListener
import unnamed.ShopSessionService
import unnamed.StringUtils2
import unnamed.ViewClickBinder

class DiscountShareDialog : BaseDialogFragment<DiscountDetailShareDialogBinding>() {

    /**
     * Scoped to the host activity, so detailInfo is the data the activity already holds.
     */
    private val viewModel by activityViewModels<DiscountDetailVm>()
    /**
     * Null until updateShareLink first runs, then holds its last argument.
     */
    var useShopRedirect: Boolean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.apply {
            // Reassigned so the window applies the edited width, height and gravity.
            attributes = requireDialog().window?.attributes?.apply {
                width = DimensionUtils.dimension(0.5f, 328).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        CheckedListenerUtils.addCheckedListener(binding.cbDiscount) { button, checked -> ShareSwitchListener(this, binding, 0).invoke(button, checked) }
        CheckedListenerUtils.addCheckedListener(binding.cbShop) { button, checked -> ShareSwitchListener(this, binding, 1).invoke(button, checked) }
        ViewClickBinder.bindClick(binding.tvCancel, ShareClickListener(this, 0))
        binding.tvCopy.setOnClickListener(ShareClickListener(this, 1))
        // Set after the listeners are registered; checking it earlier would happen with none
        // attached.
        binding.cbDiscount.isChecked = true
    }

    fun updateShareLink(isClickDiscount: Boolean) {
        useShopRedirect = isClickDiscount
        val code = viewModel.detailInfo.value?.promotionCode ?: ""
        val name = viewModel.detailInfo.value?.defaultActivityName ?: ""
        val domain = ServiceLocator.getService(ShopSessionService::class.java)?.currentShop?.primaryDomain
        val shopUrl = StringUtils2.join(domain, "/activity/", name)
        // Only redirectUrl differs: the bare domain when isClickDiscount is true, else shopUrl;
        // code and target are URL-encoded. E.g. domain d, code A B, true gives
        // d/discount_code/A+B?redirectUrl=d.
        binding.tvLink.text = if (isClickDiscount) {
            "$domain/discount_code/${URLEncoder.encode(code)}?redirectUrl=${
                URLEncoder.encode(
                    domain
                )
            }"
        } else {
            "$domain/discount_code/${URLEncoder.encode(code)}?redirectUrl=${
                URLEncoder.encode(
                    shopUrl
                )
            }"
        }
    }
}
