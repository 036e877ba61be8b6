/*
 * Edits a product's default description in a rich-text editor, reading it from the activity-scoped
 * edit view model. Setup wires the title bar's right and left buttons, the system back press and
 * the editor's text-change callback to handler objects. Three of those handlers share one boolean
 * holder. Setup then loads the stored description into the editor. showCancelConfirm shows the
 * cancel-edit dialog.
 */
package com.eltator.product.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.product.databinding.ActivityProductDescriptionEditBinding
import com.eltator.product.viewmodel.ProductEditPageVm
import kotlin.jvm.internal.Ref
import unnamed.ActivityUtils
import unnamed.DescriptionEditCallback
import unnamed.DispatchAction
import unnamed.LambdaDispatcher
import unnamed.MultiActionCallback

class ProductDescriptionEditFragment : BaseFragment<ActivityProductDescriptionEditBinding>() {

    internal val productEditVm by activityViewModels<ProductEditPageVm>()

    override fun initViews() {
        // A BooleanRef is a mutable holder that starts false, so every callback given this
        // instance reads and writes the same flag.
        val showBigVideoDialog = Ref.BooleanRef()

        getBinding().run {
            titleBar.apply {
                setOnRightClickCallback(DispatchAction(1, this@ProductDescriptionEditFragment, this@run)::invoke)
                // The left icon and the back press use the same callback type with the same flag,
                // differing only in the last argument.
                setOnLeftIconClickCallback(DescriptionEditCallback(showBigVideoDialog, this@ProductDescriptionEditFragment, 0))
            }

            ActivityUtils.registerBackPressed(DescriptionEditCallback(showBigVideoDialog, this@ProductDescriptionEditFragment, 1), this@ProductDescriptionEditFragment)

            richEditView.getRichEditorNew().setPadding(12, 0, 12, 0)

            // Resource id 0 removes the background of the editor's first child; the safe call
            // skips this when there is no child.
            richEditView.getChildAt(0)?.setBackgroundResource(0)

            richEditView.setOnTextChangeCallback(MultiActionCallback(showBigVideoDialog, 19)::invoke)

            // A null description loads as empty HTML; this happens after the text-change callback
            // is registered.
            getBinding().richEditView.html = productEditVm.getProductData().defaultDescription ?: ""
        }
    }

    /**
     * Same confirm dialog as the giftcard screen; the right button's action goes through
     * LambdaDispatcher.
     */
    fun showCancelConfirm() {
        val title: String? = getString(R.string.appLive_cancelEdit)
        val content = getString(R.string.appLive_cancelEdit1)
        val listener = LambdaDispatcher(this, 15)
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        if (title != null) {
            bundle.putString("title", title)
        }
        bundle.putString("content", content)
        dialog.arguments = bundle
        // The dispatcher is attached to the left button; the right button gets only its label.
        dialog.leftClickListener = listener::invoke
        dialog.rightText = getString(R.string.Common_Confirm)
        dialog.showFromContext(requireContext())
    }
}
