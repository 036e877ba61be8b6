/*
 * Full-screen picker that slides in from the end edge, lists the marketing templates for thirdUid
 * and opens the detail screen for the tapped one. Arguments are read in onCreate, and
 * onViewCreated sets up the window, list and observers before calling requestData.
 * SelectMcTemplateVm drives the screen through two LiveData: uiState switches the state layout and
 * swipe-to-refresh, and templateList replaces the adapter's items. The dialog closes on the
 * title's left icon or when the detail screen posts DismisTemplateDialogEvent after a successful
 * send.
 */
package com.eltator.messagecenter2.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import binder.TemplateItemBinder
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.UiState
import com.eltator.baseui.multitype.MultiTypeAdapter
import com.eltator.baseui.observeInFragment as observe
import com.eltator.messagecenter2.R
import com.eltator.messagecenter2.databinding.Mc2DialogMcSelectTemplateBinding
import com.eltator.messagecenter2.event.DismisTemplateDialogEvent
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import com.eltator.messagecenter2.viewmodel.SelectMcTemplateVm
import livebus.LiveBus

class SelectMcTemplateDialog : BaseMvvmDialogFragment<Mc2DialogMcSelectTemplateBinding, SelectMcTemplateVm>() {

    var thirdUid: String? = null
    var conversationId: String? = null

    /**
     * Same argument pattern as the detail fragment: non-String values are ignored and the field
     * stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            bundle["third_uid"]?.let {
                if (it is String) {
                    this.thirdUid = it
                }
            }
            bundle["conversation_id"]?.let {
                if (it is String) {
                    this.conversationId = it
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to the full width and height, anchored with gravity END.
        requireDialog().window?.apply {
            setWindowAnimations(R.style.MC2_RightToLeft)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.END
            attributes = lp
        }
        binding.apply {
            title.setOnLeftIconClickCallback {
                dismiss()
            }
            recyclerView.adapter = MultiTypeAdapter().apply {
                register(MarketingMessageDetailDTO::class.java, TemplateItemBinder().apply {
                    // A tap opens McTemplateDetailActivity only when conversationId, item.id and
                    // item.subscribe are all non-null, and otherwise does nothing. The bundle keys
                    // must match those McTemplateDetailFragment.onCreate reads, and bundleOf
                    // throws if the DTO is neither Parcelable nor Serializable.
                    clickHandler = { _, item, _ ->
                        conversationId?.let { conversationId ->
                            item.id?.let { _ ->
                                item.subscribe?.let { _ ->
                                    val bundle = bundleOf(
                                        "conversation_id" to conversationId,
                                        "template_detail_info" to item
                                    )
                                    startActivity(Intent(requireContext(), McTemplateDetailActivity::class.java).putExtras(bundle))
                                }
                            }
                        }
                    }
                })
            }

            swipeRefresh.setColorSchemeResources(R.color.gray)
            // With a null thirdUid, a pull does not call requestData at all.
            swipeRefresh.setOnRefreshListener {
                thirdUid?.let { viewModel.requestData(it) }
            }

            // Maps each UiState to a stateLayout view-state code. Refresh is disabled only while
            // loading, and any other state leaves the views unchanged.
            this@SelectMcTemplateDialog.observe(viewModel.uiState) {
                when (it) {
                    UiState.LOADING -> {
                        stateLayout.setViewState(3)
                        swipeRefresh.isEnabled = false
                    }
                    UiState.CONTENT -> {
                        stateLayout.setViewState(0)
                        swipeRefresh.isEnabled = true
                    }
                    UiState.EMPTY -> {
                        stateLayout.setViewState(2)
                        swipeRefresh.isEnabled = true
                    }
                    UiState.ERROR -> {
                        stateLayout.setViewState(1)
                        swipeRefresh.isEnabled = true
                    }
                    else -> {}
                }
            }
            // The list is copied into a MutableList<Any> for the adapter and redrawn in full. If
            // the adapter is not a MultiTypeAdapter, the update is skipped.
            this@SelectMcTemplateDialog.observe(viewModel.templateList) {
                val items = mutableListOf<Any>()
                items.addAll(it)
                (recyclerView.adapter as? MultiTypeAdapter)?.let { adapter ->
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            }
            // Unlike the refresh listener, this passes thirdUid even when it is null, and the view
            // model then turns that into the error state at once.
            viewModel.requestData(thirdUid)
            // Posted by McTemplateDetailFragment after a successful send.
            LiveBus.registerLiveBus(DismisTemplateDialogEvent::class.java).observe(this@SelectMcTemplateDialog) {
                dismiss()
            }
        }
    }
}
