package com.eltator.baseui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.databinding.CommonLayoutProgressDialogBinding

class LoadingDialog : BaseDialogFragment<CommonLayoutProgressDialogBinding>() {

    private var progressContent: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DialogStyleNoDim)
        // With no arguments bundle, or a bundle missing the key, the stored content is kept.
        progressContent = arguments?.getString(SETTING_PROGRESS_CONTENT, progressContent) ?: progressContent
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Together with the line above, neither a tap outside nor back dismisses the dialog.
        setCancelable(false)
        return dialog
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        setWrapContentSize()
        updateTip(progressContent)
    }


    /** Stores the message that the tip shows once the view is created. */
    fun setProgressContent(content: String?) {
        progressContent = content
    }

    /**
     * if there is showing,you can update the text content.
     */
    fun updateTip(tip: String?) {
        // Calls made while not added are dropped, and the tip is not stored for later.
        if (!isAdded) {
            return
        }
        // A null or empty tip hides the label rather than showing a blank one.
        if (tip?.isNotEmpty() == true) {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = tip
        } else {
            binding.tvTip.visibility = View.GONE
        }
    }

    companion object {
        private const val SETTING_PROGRESS_CONTENT = "PROGRESS_CONTENT"
    }
}
