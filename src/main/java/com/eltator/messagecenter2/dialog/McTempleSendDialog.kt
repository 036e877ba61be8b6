/*
 * Shows a message template for the current conversation and lets the user send it or close the
 * dialog. It reads the channel id and nickname from the activity-scoped ConversationVM, asks its
 * own view model for a template, then switches between an empty view and a template view as
 * `templateFound` reports. The dialog closes itself once `sendResult` posts true.
 */
package com.eltator.messagecenter2.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.messagecenter2.databinding.Mc2DialogTemplateSendBinding
import com.eltator.messagecenter2.viewmodel.ConversationVM
import com.eltator.messagecenter2.viewmodel.McTemplateSendVM
import unnamed.DimensionUtils
import unnamed.TemplateSendClickListener
import unnamed.observeInFragment

class McTempleSendDialog : BaseMvvmDialogFragment<Mc2DialogTemplateSendBinding, McTemplateSendVM>() {
    /**
     * `activityViewModels` returns the instance owned by the host activity, so this reads the same
     * conversation state as the activity's other fragments.
     */
    val conversationViewModel by activityViewModels<ConversationVM>()
    /**
     * Both false and null show the empty container; only true shows the template container.
     */
    private val templateFoundListener: (Boolean?) -> Unit = {
        // The view model posts whether the template was found.
        if (it != true) {
            binding.emptyContainer.isVisible = true
            binding.templateContainer.isVisible = false
        } else {
            binding.emptyContainer.isVisible = false
            binding.templateContainer.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val partyChannelId = conversationViewModel.conversationItem.partyChannelId
        if (partyChannelId != null) {
            // A null nickname is passed as an empty string.
            viewModel.queryTemplate(partyChannelId, conversationViewModel.nicknameLive.value ?: "")
        } else {
            // Without a channel id no query is made, and the empty state is shown straight away.
            binding.emptyContainer.isVisible = true
            binding.templateContainer.isVisible = false
        }
        val viewHeight = (DimensionUtils.dpToPx(0.5f, 488).toInt())
        setDialogHeight(viewHeight)
        observeInFragment(viewModel.templateFound, templateFoundListener)
        binding.send.setOnClickListener(TemplateSendClickListener(this, 0))
        // Cancel and close are built with the same arguments, so they behave the same; send
        // differs only in its second argument.
        binding.cancel.setOnClickListener(TemplateSendClickListener(this, 1))
        binding.close.setOnClickListener(TemplateSendClickListener(this, 1))
        // False or null leaves the dialog open.
        observeInFragment(viewModel.sendResult) { if (it == true) dismiss() }
    }
}
