/*
 * A picker that shows a searchable list of quick replies in a dialog sized from the screen. A
 * search runs only on the keyboard's search action, while emptying the field by any route reloads
 * the unfiltered list. The manage and create dialogs are opened as children, so their saves can
 * call `queryWord` on this view model. An unfiltered load starts once all observers are in place.
 */
package com.eltator.messagecenter2.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.UiState
import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplySelectBinding
import com.eltator.messagecenter2.reply.vm.QuickReplyListSelectDialogVM
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.ScreenUtils
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment
import unnamed.onClick

class QuickReplySelectDialog: BaseMvvmDialogFragment<Mc2DialogQuickReplySelectBinding, QuickReplyListSelectDialogVM>(){
    private val adapter by lazy { unnamed.LambdaDispatcher(this, 25).invoke() as unnamed.MultiTypeAdapter }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height is the second entry from `getScreenSize`, minus the pixel amount returned by
        // `dpToPx`.
        val height = ScreenUtils.getScreenSize(AppContextHolder.getAppContext())[1] - DimensionUtils.dpToPx(0.5f, 200).toInt()
        setDialogHeight(height)
        binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyWord = v?.text?.toString() ?: ""
                    // A typed search passes true, whereas every reset path passes false.
                    viewModel.queryWord(keyWord, true)
                    return true
                }
                return false
            }

        })
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only empty text triggers a query here; typing a keyword starts no search until
                // the search action.
                if (s?.isEmpty() == true) {
                    viewModel.queryWord("", false)
                }
            }

        })
        // Emptying the field fires `afterTextChanged` with empty text, which reloads the
        // unfiltered list. Cancel does the same and also clears focus.
        binding.btnClear.onClick { binding.edtSearch.setText("") }
        binding.btnCancel.onClick {
            binding.edtSearch.setText("")
            binding.edtSearch.clearFocus()
        }
        binding.closeAndExit.onClick { dismiss() }
        binding.quickReplyManage.onClick {
            QuickReplyManageDialog().show(childFragmentManager, QuickReplyManageDialog::class.java.simpleName)
        }
        binding.createReply.onClick {
            QuickReplyCreteOrEditDialog().show(childFragmentManager, QuickReplyCreteOrEditDialog::class.java.simpleName)
        }
        binding.replayList.layoutManager = LinearLayoutManager(requireContext())
        binding.replayList.adapter = adapter
        // LOADING leaves the list's visibility unchanged.
        observeInFragment(viewModel.uiState) { pageState ->
            when (pageState) {
                UiState.LOADING -> {}
                UiState.CONTENT -> binding.replayList.isVisible = true
                UiState.EMPTY -> binding.replayList.isVisible = false
                UiState.ERROR -> binding.replayList.isVisible = false
                else -> {}
            }
        }
        // The create button shows whenever `emptyHint` is non-null.
        observeInFragment(viewModel.emptyHint) { emptyHint ->
            binding.createReply.isVisible = emptyHint != null
        }
        // Every emission rebinds the adapter to the view model's current `replies` and redraws
        // every row.
        observeInFragment(viewModel.pageState) { uiState ->
            adapter.items = viewModel.replies
            adapter.notifyDataSetChanged()
        }
        viewModel.queryWord("", false)
    }
}
