/*
 * Runs the gift-card product creation screen on three view models scoped to the host activity, so
 * sibling fragments share the same instances. Setup links the media model into the edit model,
 * subscribes an observer to the edit model's uiState, and then starts the edit model with both
 * arguments null. The title bar's right button is enabled only when the saved title is non-blank
 * and rightEnabled is true. confirmExit asks for confirmation before leaving only while saving is
 * enabled.
 */
package com.eltator.product.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding
import com.eltator.product.viewmodel.GiftcardProductCreateVM
import com.eltator.product.viewmodel.ProductEditPageVm
import com.eltator.product.viewmodel.ProductMediaVM
import unnamed.ExitConfirmListener
import unnamed.GiftcardProductCreateObserver
import unnamed.observeInFragment

class GiftcardProductCreateFragment : BaseFragment<GiftcardProductCreateFragmentBinding>() {

    /**
     * This is the second condition for the right button: updateTitleBarState enables it only when
     * this flag is true.
     */
    var rightEnabled = true
    /**
     * This flag is reset to false on every initViews call.
     */
    var titleChecked = false

    companion object {
        @JvmStatic
        fun confirmExit(current: GiftcardProductCreateFragment) {
            // A null value counts as not savable, so the activity finishes at once without showing
            // a dialog.
            if (current.productEditVm.isSaveEnabled.value == true) {
                val title: String? = current.getString(R.string.appLive_cancelEdit)
                val content = current.getString(R.string.appLive_cancelEdit1)
                val listener = ExitConfirmListener(current, 1)
                val dialog = ConfirmDialog()
                val bundle = Bundle()
                if (title != null) {
                    bundle.putString("title", title)
                }
                bundle.putString("content", content)
                dialog.arguments = bundle
                // Only the left button gets a listener; the right button only gets its label.
                dialog.leftClickListener = listener
                dialog.rightText = current.getString(R.string.Common_Confirm)
                dialog.showFromContext(current.requireContext())
            } else {
                current.requireActivity().finish()
            }
        }
    }

    internal val giftcardVm by activityViewModels<GiftcardProductCreateVM>()

    val productEditVm by activityViewModels<ProductEditPageVm>()

    val productMediaVm by activityViewModels<ProductMediaVM>()

    override fun initViews() {
        // This runs before the observer is registered and before initWithData, so the edit model
        // is already linked to the media model when it starts.
        productEditVm.bindMediaVm(productMediaVm)

        titleChecked = false
        observeInFragment(this, productEditVm.uiState, GiftcardProductCreateObserver(this, 0)::invoke)
        productEditVm.initWithData(null, null)
    }

    fun updateTitleBarState() {
        getBinding().titleBar.run {
            // A null title makes the safe-call chain null, which is not equal to true. For
            // example, null or "   " leaves the button disabled even when rightEnabled is true.
            val titleOrNull = productEditVm.getProductData().productDetail.spu.defaultTitle
            // Saving needs a non-blank title
            val enable = titleOrNull?.trim()?.isNotBlank() == true && rightEnabled
            setRightEnable(enable)
        }
    }
}
