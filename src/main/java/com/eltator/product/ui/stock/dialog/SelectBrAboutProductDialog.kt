/*
 * Shows a dialog titled with a barcode that hosts an EditBrcodeFragment, configured to pick a
 * product by that code. brCode and source come from the arguments. source decides whether the
 * subtitle shows and whether the child gets the EAN-13 flag. The child closes the dialog through
 * its pendingRequest. Like the edit dialog, this one reports when it is shown and dismissed to the
 * activity-scoped ScanAddProductVm.
 */
package com.eltator.product.ui.stock.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.product.databinding.ProductSelectBrAboutProductDialogBinding
import com.eltator.product.ui.stock.EditBrcodeFragment
import com.eltator.product.ui.stock.vm.ScanAddProductVm
import com.eltator.product.ui.stock.vm.SelectBrAboutProductVm
import unnamed.DimensionUtils
import unnamed.AppContextHolder
import unnamed.ScreenUtils

class SelectBrAboutProductDialog : BaseMvvmDialogFragment<ProductSelectBrAboutProductDialogBinding, SelectBrAboutProductVm>() {
    internal val scanAddViewModel by activityViewModels<ScanAddProductVm>()
    var brCode:String?=null
    var source:String?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanAddViewModel.onDialogShown()
        binding.apply {
            tvTitle.text= AppContextHolder.getContext().resources.getString(R.string.product_brcode_about_list_title,brCode.toString())
            // The subtitle is hidden only when the dialog was opened from search.
            tvSubTitle.isVisible = source != "EXTRA_DATA_FROM_SEARCH"
            clRootView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The root view's height is capped at 80% of the screen, while setDialogHeight
                // below lets the dialog wrap its content up to that cap.
                matchConstraintMaxHeight = DimensionUtils.roundToInt(ScreenUtils.getScreenSize(AppContextHolder.getContext())[1] * 0.8)
            }

            // allowStateLoss lets the commit go ahead even if the fragment's state has already
            // been saved, where a plain commit would throw.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fl_place_holder, EditBrcodeFragment().apply {
                    arguments = bundleOf(
                        "EDIT_BR_CODE_VALUE" to brCode,
                        "SELECT_PRODUCT_BY_CODE" to true,
                        "SELECT_PRODUCT_BY_CODE_FIX_EAN13" to (source == "EXTRA_DATA_FROM_SEARCH")
                    )
                    // The child runs this when it is done, which dismisses this dialog.
                    pendingRequest = {
                        this@SelectBrAboutProductDialog.dismiss()
                    }
                }, null)
            }
            setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the shared flag that onDialogShown set.
        scanAddViewModel.setDialogShowing(false)
    }
    /**
     * Values that are missing or are not strings are ignored, and the fields keep their earlier
     * values.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        arguments?.apply {
            ("EDIT_BR_CODE_VALUE").let { key ->
                get(key)?.let {
                    if (it is String) {
                        brCode = it
                    }
                }
            }
            ("EDIT_BR_CODE_FROM").let { key ->
                get(key)?.let {
                    if (it is String) {
                        source = it
                    }
                }
            }
        }
        super.readArguments(savedInstanceState)
    }
}
