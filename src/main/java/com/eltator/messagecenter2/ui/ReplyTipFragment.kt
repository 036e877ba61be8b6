package com.eltator.messagecenter2.ui

import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.messagecenter2.databinding.Mc2ConversationReplyTipLayoutBinding
import com.eltator.messagecenter2.viewmodel.ConversationVM
import unnamed.RetryClickListener2
import unnamed.TaggedCallback

/**
 * The Zalo reply-quota tip of a conversation: shows how many replies are left and until when,
 * shown while the conversation has quota (TaggedCallback kind 7), and toggled between its short
 * and long text by ivToggle (RetryClickListener2 kind 7).
 */
class ReplyTipFragment : BaseFragment<Mc2ConversationReplyTipLayoutBinding>() {

    /** The conversation's view model, shared with the conversation screen. */
    @JvmField
    val viewModel: Lazy<ConversationVM> = activityViewModels<ConversationVM>()

    /** True while the long text (tvContent1) is shown. */
    @JvmField
    var expanded = false

    override fun initViews() {
        binding.ivToggle.setOnClickListener(RetryClickListener2(this, 7))
        @Suppress("UNCHECKED_CAST")
        val onLimit = TaggedCallback(this, 7) as (Any?) -> Any?
        viewModel.value.zaloLimitView.observe(viewLifecycleOwner) { onLimit(it) }
    }

    /** The tip text: [remain] replies left until the [deadline] (epoch milliseconds). */
    fun buildTipText(deadline: Long, remain: Long): SpannableStringBuilder {
        val until = DateFormat.getDateFormat(requireContext()).format(deadline) + " " +
            DateFormat.getTimeFormat(requireContext()).format(deadline)
        return SpannableStringBuilder(getString(R.string.mc2_reply_tip_text, remain, until))
    }
}
