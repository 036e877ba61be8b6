/*
 * Shows the products picked for a live so they can be edited and submitted, either as a full
 * screen or as a dialog-mode view pushed over the selection list. The fragment reads the picked
 * ids and the sales id from its arguments, hands them to the view model, and starts loading. A
 * shared `MultiTypeAdapter` draws `viewModel.dataList` directly. View-model signals then repaint
 * one row, the whole list or the loading state, or end the screen after a submit. How the screen
 * closes, and whether unsaved edits are confirmed first, depends on `isDialog`.
 */
package com.eltator.admin.live.product.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductFragmentSelectEditBinding
import com.eltator.admin.live.product.viewmodel.LiveProductSelectEditVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.live.product.api.model.LiveProductModel
import unnamed.LiveProductDelegate
import unnamed.LiveProductHolderDelegate
import unnamed.LiveProductMsgDelegate
import unnamed.LiveProductSelectListener
import unnamed.LiveProductSkuDelegate
import unnamed.MultiTypeAdapter
import unnamed.dpToPx
import unnamed.observeInFragment

class LiveProductSelectEditFragment : BaseMvvmFragment<LiveProductFragmentSelectEditBinding, LiveProductSelectEditVM>() {

    val adapter = MultiTypeAdapter()

    var isDialog = false

    var resultListener: LiveProductSelectListener? = null

    override fun initViews() {
        // The argument wins when present; otherwise the current field value is kept (false unless
        // set before `initViews`).
        isDialog = arguments?.getBoolean("LIVE_IS_DIALOG", isDialog) ?: isDialog
        viewModel.liveId = arguments?.getString("sales_id") ?: ""
        // Only String entries of the passed list are taken as product ids
        val productIds = ((arguments?.getSerializable("select_list") as? List<*>) ?: emptyList<Any?>()).mapNotNull { it as? String }
        // Clearing before adding means a second `initViews` replaces the ids rather than appending
        // to them.
        viewModel.spuIdList.clear()
        viewModel.spuIdList.addAll(productIds)
        // `liveId` and `spuIdList` are both set before `loadData` is called.
        viewModel.loadData()
        // A missing `sales_id` became "" above, so this flag is true only for a non-blank sales
        // id, and it is independent of `isDialog`.
        viewModel.isDialog = !viewModel.liveId.isNullOrBlank()

        with(adapter) {
            register(LiveProductModel::class.java, LiveProductDelegate())
            register(LiveProductModel.Sku::class.java, LiveProductSkuDelegate(requireActivity(), viewModel))
            register(LiveProductModel.Holder::class.java, LiveProductHolderDelegate())
            register(String::class.java, LiveProductMsgDelegate())
            // The adapter holds the view model's own list instead of a copy, so it must be told of
            // changes (see the `listAction` observer).
            items = viewModel.dataList
        }

        binding.run {
            // The title bar height is built from 50 in dialog mode or 44 otherwise, passed with
            // 0.5f to `dpToPx` and truncated to Int.
            val height = dpToPx(0.5f, if (isDialog) {
                50
            } else {
                44
            }).toInt()

            titleBar.layoutParams.height = height

            // In dialog mode, back pops this view off the parent back stack, after confirming if
            // needed; otherwise the whole activity finishes.
            titleBar.setOnLeftIconClickCallback {
                if (isDialog) {
                    confirmCancelEdit { parentFragmentManager.popBackStack() }
                } else {
                    requireActivity().finish()
                }
            }
            recyclerView.run {
                adapter = this@LiveProductSelectEditFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            submitButton.setOnClickListener {
                viewModel.onClickSubmit()
            }

            viewModel.run {
                // Only the row at the reported position is rebound, e.g. to show an error on one
                // SKU.
                observeInFragment(this@LiveProductSelectEditFragment, errorPosition) {
                    recyclerView.adapter?.notifyItemChanged(it)
                }

                observeInFragment(this@LiveProductSelectEditFragment, submitSuccess) {
                    // the screen's own dialog mode (LIVE_IS_DIALOG), not the view model's sales flag
                    if (this@LiveProductSelectEditFragment.isDialog) {
                        // `onResult` fires on every emission in dialog mode, including `false`;
                        // `onSubmit` and leaving the view happen only on `true`.
                        resultListener?.onResult()

                        if (it) {
                            resultListener?.onSubmit(it)
                            parentFragmentManager.popBackStack()
                        }
                    } else if (it) {
                        // Outside dialog mode the activity finishes once the submit succeeded.
                        requireActivity().finish()
                    }
                }

                observeInFragment(this@LiveProductSelectEditFragment, listAction) {
                    this@LiveProductSelectEditFragment.adapter.notifyDataSetChanged()
                }

                // Anything other than `true`, including null, hides the loader.
                observeInFragment(this@LiveProductSelectEditFragment, uiStateLiveData) {
                    if (it == true) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Runs `c` at once only when the data is not loaded and no SKU row has typed text; otherwise
     * it asks first. For example, with `isLoaded` = false and every `editText` empty, `c` runs
     * directly; once `isLoaded` is true, the dialog always appears.
     */
    fun confirmCancelEdit(c: () -> Unit) {
        val shouldConfirm = viewModel.dataList.any { it is LiveProductModel.Sku && it.editText.isNotEmpty() }
        if (!viewModel.isLoaded && !shouldConfirm) {
            c.invoke()
            return
        }

        val title = requireActivity().resources.getString(R.string.appLive_cancelEdit)
        val msg = requireActivity().resources.getString(R.string.appLive_cancelEdit1)

        val dialog = ConfirmDialog()
        val bundle = Bundle()
        if (title != null) {
            bundle.putString("title", title)
        }
        bundle.putString("content", msg)
        dialog.arguments = bundle
        // Only the right (confirm) button runs c; the left one gets no listener here.
        dialog.leftClickListener = { c.invoke() }
        dialog.leftText = requireActivity().resources.getString(R.string.Common_Cancel)
        dialog.rightText = requireActivity().resources.getString(R.string.Common_Confirm)
        // The dialog is shown from the activity, not from this fragment's manager.
        dialog.showFromContext(requireActivity())
    }
}
