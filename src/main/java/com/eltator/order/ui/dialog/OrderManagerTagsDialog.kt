/*
 * Shows a full-height dialog for editing an order's tags. onViewCreated reads orderSeq from the
 * arguments and asks the view model to load the list. It then configures the search-or-create
 * input, the tag list and the complete button, each with a helper object built from this dialog.
 * The view model's uiState and loadingState are observed with further helpers, and key events on
 * the dialog go to another. refreshTags reports through callback and dismisses,
 * showCancelEditConfirm opens a ConfirmDialog, and the nested scroll listener closes the keyboard
 * when the list flings.
 */
package com.eltator.order.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.BaseMvvmLoadingDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.order.databinding.OrderDialogOrderManagerTagsBinding
import com.eltator.order.ui.vm.OrderManagerTagsVM
import unnamed.AppLogger
import unnamed.ClickActionListener
import unnamed.DialogKeyListener
import unnamed.DimensionUtils
import unnamed.EditorActionListener2
import unnamed.MultiActionClickListener2
import unnamed.MultiTypeAdapter
import unnamed.OrderDetailAction
import unnamed.OrderTagsActionFunction
import unnamed.TagKeywordsCallback
import unnamed.ValueSupplier2
import unnamed.observeInFragment

/**
 * 更新标签
 */
class OrderManagerTagsDialog constructor(
    val callback: OrderDetailAction
) : BaseMvvmLoadingDialogFragment<OrderDialogOrderManagerTagsBinding, OrderManagerTagsVM>() {

    /**
     * 懒加载
     */
    val tagsAdapterLazy = lazy(ValueSupplier2(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is missing; the value is passed unchanged to loadListData and to
        // the complete button's helper.
        val orderSeq = arguments?.getString("orderSeq")
        // Uses the full display height in pixels from the system resources, not the height of the
        // dialog's own window.
        setDialogHeight(Resources.getSystem().displayMetrics.heightPixels)
        viewModel.loadListData(orderSeq)
        with(binding) {
            clickView.setOnClickListener(ClickActionListener(this@OrderManagerTagsDialog, 12))
            tvComplete.setOnClickListener(
                MultiActionClickListener2(
                    25,
                    this@OrderManagerTagsDialog,
                    orderSeq
                )
            )
            edtTags.run {
                // Input is capped at 40 characters.
                setTextMaxLength(40)
                setHintText(resources.getString(R.string.order_tag_createOrSearch_hint))
                // Parses a fixed string; if that throws, runCatching falls back to -1.
                setHintTextColor(
                    kotlin.runCatching {
                        Color.parseColor("#B8BECC")
                    }.getOrDefault(-1)
                )
                // Four TagKeywordsCallback helpers are built from the same input and dialog and
                // differ only in their last argument; this one is run from the keyboard's action
                // key.
                val doneCallback = TagKeywordsCallback(this, this@OrderManagerTagsDialog, 0)
                val edt: TextView = this.binding.edt
                // IME_ACTION_DONE makes the keyboard's action key send that action, which the
                // editor listener on the next line receives.
                edt.imeOptions = EditorInfo.IME_ACTION_DONE
                edt.setOnEditorActionListener(EditorActionListener2(6, doneCallback, this))
                // A bound ::invoke reference turns each helper into the function value these
                // properties hold.
                onEditing = TagKeywordsCallback(this, this@OrderManagerTagsDialog, 1)::invoke
                onClickRight = TagKeywordsCallback(this, this@OrderManagerTagsDialog, 2)::invoke
                updatePropertyType = TagKeywordsCallback(this, this@OrderManagerTagsDialog, 3)::invoke
            }

            rvContent.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // Reading value creates the adapter on first access; the cast throws if the
                // supplier returns anything other than a MultiTypeAdapter.
                adapter = tagsAdapterLazy.value as MultiTypeAdapter
                addOnScrollListener(ImeHideScrollListener(binding))
            }

            observeInFragment(
                this@OrderManagerTagsDialog,
                viewModel.uiState,
                OrderTagsActionFunction(this@OrderManagerTagsDialog, 4)
            )
            observeInFragment(
                this@OrderManagerTagsDialog,
                viewModel.loadingState,
                OrderTagsActionFunction(this@OrderManagerTagsDialog, 5)
            )
            // requireDialog throws if the fragment has no dialog; the key listener is set on the
            // dialog itself, not on a view.
            requireDialog().setOnKeyListener(DialogKeyListener(this@OrderManagerTagsDialog, 7))
        }
    }

    /** After the tags were saved: the order screen reloads and the editor closes. */
    fun refreshTags() {
        callback.invoke()
        dismissAllowingStateLoss()
    }

    fun showCancelEditConfirm() {
        val title = getString(R.string.appLive_cancelEdit)
        val content = getString(R.string.appLive_cancelEdit1)
        // The supplier is wrapped in a lambda on the ConfirmDialog, so it runs only when that
        // dialog calls leftClickListener.
        val leftClickListener = ValueSupplier2(this, 2)
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        title?.let { bundle.putString("title", it) }
        bundle.putString("content", content)
        dialog.arguments = bundle
        dialog.leftClickListener = { leftClickListener() }
        dialog.showFromContext(requireContext())
    }

    /**
     * Holds the tags binding so it can reach the inner input's window token when the list scrolls.
     */
    private class ImeHideScrollListener(
        private val binding: OrderDialogOrderManagerTagsBinding
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val context = recyclerView.context
            // Only SCROLL_STATE_SETTLING triggers this, which is the state after a fling is
            // released; a drag that ends without a fling leaves the keyboard open.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                // 滚动时收起键盘
                val edt = binding.edtTags.binding.edt
                // The logger is tagged before the lookup, which receives the method name hideIME
                // and the input_method service name. The result is cast to InputMethodManager, and
                // a flags value of 0 hides the keyboard without extra conditions.
                val logger = AppLogger
                logger.tag("ImeUtil")
                (DimensionUtils.getServiceWithLog(logger, "hideIME", arrayOf<Any>(), context, "input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(edt.windowToken, 0)
            }
        }
    }
}
