/*
 * Shows a dialog, 80% of the screen height, holding a `LiveProductAddFragment` from its layout.
 * Its close button dismisses it. Save asks the fragment to submit for the given sales id, and the
 * dialog is dismissed only once that submit calls back.
 */
package com.eltator.admin.live.product.ui.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductAddDialogBinding
import com.eltator.admin.live.product.ui.LiveProductAddFragment
import com.eltator.baseui.BaseDialogFragment

class LiveProductAddDialog : BaseDialogFragment<LiveProductAddDialogBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches cannot dismiss it; only the close button or a finished
        // save can.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val liveId = arguments?.getString("sales_id", null)
        val gotoProductListPage = arguments?.getBoolean("goto_product_list_page", false) ?: false
        // The layout must contain this fragment under that id, or the non-null cast throws.
        val liveProductAddFragment: LiveProductAddFragment = childFragmentManager.findFragmentById(R.id.liveProductAddFragment) as LiveProductAddFragment

        // For example, a 2000 px tall screen gives 1600 px.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.8f).toInt())

        binding.run {

            closeIv.setOnClickListener {
                dismiss()
            }

            saveTv.setOnClickListener {
                // A missing sales id is sent as "".
                liveProductAddFragment.submit(liveId ?: "", gotoProductListPage) {
                    dismiss()
                }
            }
        }
    }
}
