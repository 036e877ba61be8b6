package com.eltator.messagecenter2.ui

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.messagecenter2.databinding.Mc2GuestFragmentBinding
import com.eltator.messagecenter2.viewmodel.GuestViewModel
import unnamed.AppContextHolder
import unnamed.ClickDispatcher
import unnamed.observeInFragment

class GuestFragment : BaseMvvmFragment<Mc2GuestFragmentBinding, GuestViewModel>() {

    var conversationId: String? = null
    private var conversationUserName: String? = null
    private var hasMerged: Boolean? = null

    /**
     * Arguments are copied into fields before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            // A missing key or a value of the wrong type keeps the current field value, which is
            // null on first creation.
            conversationId = get("CONVERSATION_ID") as? String ?: conversationId
            conversationUserName = get("CONVERSATION_USER_NAME") as? String ?: conversationUserName
            hasMerged = get("CONVERSATION_HAS_MERGED") as? Boolean ?: hasMerged
        }

        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Only an explicit true counts as merged; a missing flag takes the invite path.
        if (hasMerged == true) {
            with(binding) {
                inviteContent.visibility = View.GONE
                sendInvite.visibility = View.GONE
                tvHasMerged.visibility = View.VISIBLE
                tvHasMerged.text =
                    AppContextHolder.getAppContext().getString(R.string.APPMC_chatweidgtRegVIP, conversationUserName)
            }
        } else {
            // The invite observers are registered only for guests who have not merged.
            // A sent invite closes the page; a merged guest's invite button is disabled.
            // (as FunctionByIdDispatcher's cases 27 and 28 do; that bag class is out of the build)
            viewModel.inviteSent.observe(this) { if (it == true) activity?.finish() }
            observeInFragment(this, viewModel.mergeHandled) { if (it == false) binding.sendInvite.isEnabled = false }
        }

        binding.customerInfoAvatarIv.binding.textAvatar.textSize = 16f

        // The avatar and the nickname show the same text: the visitor tag followed by the user
        // name.
        binding.customerInfoAvatarIv.bindAvatar(
            null,
            AppContextHolder.getAppContext()
                .getString(R.string.APPMC_chatweidgtVisitorModeTags) + conversationUserName
        )

        binding.customerInfoAvatarNickTv.text =
            AppContextHolder.getAppContext()
                .getString(R.string.APPMC_chatweidgtVisitorModeTags) + conversationUserName

        // Sends the guest the invitation to sign up.
        binding.sendInvite.setOnClickListener(ClickDispatcher(this, 0))
    }

}
