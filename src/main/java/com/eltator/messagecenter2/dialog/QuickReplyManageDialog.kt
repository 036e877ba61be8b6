/*
 * Lists the saved quick replies and lets the user create, edit, delete and pin them. Each
 * `pageState` emission replaces the adapter's items with the view model's `replies` and redraws
 * the whole list, while `uiState` sets which of the loading, list and error views are visible. Row
 * taps go through `DialogHolder`, which turns the tapped view id into a view model call. The
 * create and edit dialogs are shown as children, so a successful save can refresh this dialog's
 * list.
 */
package com.eltator.messagecenter2.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.UiState
import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplyManageBinding
import com.eltator.messagecenter2.reply.vm.QuickReplyManageVM
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment
import unnamed.onClick

class QuickReplyManageDialog : BaseMvvmDialogFragment<Mc2DialogQuickReplyManageBinding, QuickReplyManageVM>() {
    private val adapter by lazy { unnamed.LambdaDispatcher(this, 23).invoke() as unnamed.MultiTypeAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.replayList.layoutManager = LinearLayoutManager(binding.replayList.context)
        binding.replayList.adapter = adapter
        // Before closing, reloads the unfiltered list of a hosting QuickReplySelectDialog so that
        // it shows the changes made here.
        binding.ivLeft.onClick {
            // back in the picker, which lists the replies as the manager left them
            (parentFragment as? QuickReplySelectDialog)?.viewModel?.queryWord("", false)
            dismiss()
        }
        binding.createNewReply.onClick {
            // No arguments are set, so the create dialog's `fromSelectList` stays true.
            QuickReplyCreteOrEditDialog().also {
                it.show(childFragmentManager, QuickReplyCreteOrEditDialog::class.java.simpleName)
            }
        }

        // The lambda's names are swapped relative to the LiveData names; this observer only
        // re-binds the list and ignores the value it receives.
        observeInFragment(viewModel.pageState) { uiState ->
            adapter.items = viewModel.replies
            adapter.notifyDataSetChanged()
        }
        // EMPTY and ERROR both show `errorHint`; only ERROR also shows the error icon. Any other
        // state leaves every view as it is.
        observeInFragment(viewModel.uiState) { pageState ->
            when (pageState) {
                UiState.LOADING -> {
                    binding.pageLoading.isVisible = true
                    binding.replayList.isVisible = false
                    binding.iconError.isVisible = false
                    binding.errorHint.isVisible = false
                }
                UiState.CONTENT -> {
                    binding.pageLoading.isVisible = false
                    binding.replayList.isVisible = true
                    binding.iconError.isVisible = false
                    binding.errorHint.isVisible = false
                }
                UiState.EMPTY -> {
                    binding.pageLoading.isVisible = false
                    binding.replayList.isVisible = false
                    binding.iconError.isVisible = false
                    binding.errorHint.isVisible = true
                }
                UiState.ERROR -> {
                    binding.pageLoading.isVisible = false
                    binding.replayList.isVisible = false
                    binding.iconError.isVisible = true
                    binding.errorHint.isVisible = true
                }
                else -> {}
            }
        }
        observeInFragment(viewModel.dialogMessage) { message ->
            message?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Holds the dialog so row actions can reach its view model and its `childFragmentManager`.
     */
    class DialogHolder(val dialog: QuickReplyManageDialog) {
        /**
         * An action on one reply row, by the tapped view's id: delete_item deletes the reply,
         * top_state pins or unpins it, create_reply opens it for editing.
         */
        fun onClick(viewId: Int, reply: com.eltator.messagecenter2.reply.bean.Reply, extra: Any?, holder: Any?) {
            val vm = dialog.viewModel
            // The view model's methods take the reply's index in its replies list.
            val pos = vm.replies.indexOf(reply)
            when (viewId) {
                com.eltator.admin.R.id.delete_item -> if (pos >= 0) vm.deleteReplyItem(reply, pos)
                // The view model receives the opposite of the row's current pin state.
                com.eltator.admin.R.id.top_state -> if (pos >= 0) vm.replyTopState(reply, pos, !reply.isTop)
                // Editing passes the reply under "EDIT_QUICK_REPLY" and sets "FROM_SELECT_LIST" to
                // false. The edit dialog is a child of this dialog, so its save refresh calls
                // `queryData` here.
                com.eltator.admin.R.id.create_reply -> QuickReplyCreteOrEditDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("EDIT_QUICK_REPLY", reply)
                        putBoolean("FROM_SELECT_LIST", false)
                    }
                }.show(dialog.childFragmentManager, QuickReplyCreteOrEditDialog::class.java.simpleName)
            }
        }
    }
}
