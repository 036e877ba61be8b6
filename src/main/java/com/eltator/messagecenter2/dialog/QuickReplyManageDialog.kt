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
import unnamed.gb2
import unnamed.observeInFragment
import unnamed.onClick

class QuickReplyManageDialog : BaseMvvmDialogFragment<Mc2DialogQuickReplyManageBinding, QuickReplyManageVM>() {
    /**
     * Lazy, so the adapter is created on first use, when it is attached to the list.
     */
    private val adapter by lazy { gb2() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.replayList.layoutManager = LinearLayoutManager(binding.replayList.context)
        binding.replayList.adapter = adapter
        binding.ivLeft.onClick { dismiss() }
        binding.createNewReply.onClick {
            // Shown through childFragmentManager, so the editor is nested under this dialog's
            // fragment manager.
            QuickReplyCreteOrEditDialog().also {
                it.show(childFragmentManager, QuickReplyCreteOrEditDialog::class.java.simpleName)
            }
        }

        observeInFragment(viewModel.pageState) { uiState ->
            adapter.items = viewModel.replies
            adapter.notifyDataSetChanged()
        }
        // Each handled state sets all four views so nothing from the previous state stays visible.
        // EMPTY shows the hint without the error icon, while ERROR shows both. Any other state
        // leaves visibility unchanged.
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
        // Null messages are ignored, so only real messages produce a toast.
        observeInFragment(viewModel.dialogMessage) { message ->
            message?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    class DialogHolder(val dialog: QuickReplyManageDialog)
}
