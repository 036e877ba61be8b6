/*
 * Binds AssignVM to the ConversationVM shared at activity scope, then feeds three streams to
 * callbacks. These are the conversation's merged status, the staff list and the selected staff id.
 * The CAN_ASSIGN argument goes to the status callback.
 */
package com.eltator.messagecenter2.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentAssignBinding
import com.eltator.messagecenter2.viewmodel.AssignVM
import com.eltator.messagecenter2.viewmodel.ConversationVM
import unnamed.AssignFragmentCallback
import unnamed.StateUpdateCallback
import unnamed.observeInFragment

class AssignFragment: BaseMvvmFragment<Mc2MessagecenterFragmentAssignBinding, AssignVM>() {

    val conversationVM by activityViewModels<ConversationVM>()

    override fun initViews() {
        // Missing arguments or a missing key both mean assignment is not allowed.
        val canAssign = arguments?.getBoolean("CAN_ASSIGN") ?: false
        viewModel.bindConversation(conversationVM)
        observeInFragment(conversationVM.mergedStatusView, StateUpdateCallback(this, canAssign, 0))
        observeInFragment(viewModel.assignStaffList, AssignFragmentCallback(this, 0))
        // Repeats of the same id are filtered, so the callback runs only when the selection really
        // changes.
        observeInFragment(viewModel.selectedStaffId.distinctUntilChanged(), AssignFragmentCallback(this, 1))
    }
}
