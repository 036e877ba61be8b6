/*
 * Shows a small undimmed loading dialog whose tip text, spinner and cancelability come from an
 * arguments bundle. That bundle is read in onCreate, which runs before onCreateDialog and
 * onViewCreated apply the values.
 */
package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.admin.live.stream.databinding.LiveStreamLoadingLayouyBinding
import com.eltator.baseui.BaseDialogFragment

class LiveCommonLoadingDialog : BaseDialogFragment<LiveStreamLoadingLayouyBinding>() {

    /**
     * These are the defaults used when the arguments bundle lacks the matching PROGRESS_CONTENT,
     * CANCELABLE or SHOW_PROGRESS key.
     */
    var progressContent: String? = ""
    var cancelable2 = false
    var showProgress = false

    /** True while the dialog window is on screen. */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWrapContentSize()
        if (isAdded) {
            // A null or empty tip hides the text view instead of showing a blank line.
            if (progressContent.isNullOrEmpty()) {
                binding.tvTip.visibility = View.GONE
            } else {
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = progressContent
            }
        }
        binding.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // One flag governs both touch-outside dismissal and back-key cancel, so when it is false
        // neither an outside tap nor back closes the dialog.
        dialog.setCanceledOnTouchOutside(cancelable2)
        isCancelable = cancelable2
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DialogStyleNoDim)
        // With no arguments bundle, or a bundle missing the key, the current value is kept.
        this.progressContent = arguments?.getString("PROGRESS_CONTENT", progressContent) ?: progressContent
        this.cancelable2 = arguments?.getBoolean("CANCELABLE", cancelable2) ?: cancelable2
        this.showProgress = arguments?.getBoolean("SHOW_PROGRESS", showProgress) ?: showProgress
    }
}
