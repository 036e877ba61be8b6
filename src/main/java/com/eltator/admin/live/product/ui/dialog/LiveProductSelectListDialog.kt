/*
 * Hosts the product selection list as a child fragment in a dialog that is 80% of the screen tall,
 * inside a full-window, 0.4-dimmed window. The list receives the current live session's id. Its
 * callbacks either dismiss this dialog or pass success on to an enclosing add-product dialog. Back
 * presses and outside touches first pop the child fragment back stack, so a view the list pushed
 * closes before the dialog itself does.
 */
package com.eltator.admin.live.product.ui.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductDialogSelectListBinding
import com.eltator.admin.live.product.ui.LiveProductListFragment
import com.eltator.admin.live.product.ui.LiveProductSelectListFragment
import com.eltator.baseui.BaseDialogFragment
import unnamed.currentLiveData
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.TouchOutsideDialog
import unnamed.bundleOf

class LiveProductSelectListDialog : BaseDialogFragment<LiveProductDialogSelectListBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // For example, a 2400-pixel screen gives a 1920-pixel dialog; the system display metrics
        // are used, not the window's.
        val targetHeight = (screenHeight * 0.8f).toInt()
        setDialogHeight(targetHeight)
        val listFragment = LiveProductSelectListFragment()
        // An empty sales_id is passed when there is no live stream manager or no current live
        // data.
        val bundle = bundleOf(
            Pair("sales_id", ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.id ?: ""),
            Pair("need_back_title", false)
        )
        listFragment.arguments = bundle
        // A false result always closes the dialog; a true one closes it only in the edit-selected
        // view type and leaves other views open.
        listFragment.onSelectedResult = { it, viewType ->
            if (it) {
                if (viewType == LiveProductListFragment.VIEW_EDIT_SELECTED) {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
        listFragment.selectListener = object : LiveProductSelectListFragment.SelectListener {
            override fun onSelectSuccess() {
                (parentFragment as? ProductSelectAddLiveDialog)?.onSelectSuccess()
            }
        }

        // State loss is allowed so that the commit does not throw if it runs after the host has
        // saved its state.
        childFragmentManager.beginTransaction().replace(R.id.flContent, listFragment).commitAllowingStateLoss()
    }



    /** An outside touch acts as back: it leaves the edit view when one is shown, else closes the dialog. */
    private fun onOutsideBackPressed() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TouchOutsideDialog(requireContext(), theme).apply {
            cancelableFlag = true
            // Returning true consumes the back press after popping one child entry; false lets the
            // dialog handle back as usual.
            backInterceptor = {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    true
                } else {
                    false
                }
            }
            onOutsideTouch = {
                onOutsideBackPressed()
            }
            window?.setDimAmount(0.4f)
            setCanceledOnTouchOutside(isCancelable)
            this@LiveProductSelectListDialog.setCancelable(isCancelable)
            window?.apply {
                decorView.apply {
                    attributes = attributes?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
        }
    }
}
