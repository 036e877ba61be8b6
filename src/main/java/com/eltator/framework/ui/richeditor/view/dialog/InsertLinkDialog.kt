package com.eltator.framework.ui.richeditor.view.dialog

import android.os.Bundle
import android.view.View
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.ui.richeditor.databinding.DialogInsertLinkBinding
import unnamed.ActionClickListener2
import unnamed.ClickDispatcher

/**
 * Asks for a link's title and address for the rich text editor. Confirm hands both to
 * [onLinkConfirm] and closes the dialog; cancel only closes it.
 */
class InsertLinkDialog : BaseDialogFragment<DialogInsertLinkBinding>() {

    /** Receives the title first and then the link text. */
    @JvmField
    var onLinkConfirm: (String, String) -> Unit = { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(ActionClickListener2(14, this, binding))
        binding.cancelButton.setOnClickListener(ClickDispatcher(this, 4))
    }
}
