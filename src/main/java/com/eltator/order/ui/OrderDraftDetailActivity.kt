/*
 * Shows one draft order as a list so it can be created, edited or viewed, and lets the user save
 * it, create an order from it, or save it and copy its invoice link. The draft key and state code
 * come from the launching intent, and onCreate reads them before super.onCreate. onBindingReady
 * builds the toolbar save button, loads either that draft or a default one, and ties
 * OrderDraftDetailVM's LiveData to the adapter and buttons. Saving and copying both go through
 * createDraftOrder, which sets RESULT_OK on success so the caller can reload. Back and the
 * toolbar's left icon ask for confirmation only while the view model reports unsaved changes.
 */
package com.eltator.order.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.common.ext.dpToPx
import com.eltator.framework.common.utils.ImeUtil
import com.eltator.order.databinding.OrderActivityOrderDraftDetailBinding
import com.eltator.order.ui.adapter.vb.data.OrderDraftStatus
import com.eltator.order.ui.vm.OrderDraftDetailVM
import unnamed.ActivityHolder2
import unnamed.AdminPermission
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.ColorResources
import unnamed.DraftDetailAdapter
import unnamed.EventTrackModule2
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SingleToastUtil
import unnamed.observeOnActivity
import unnamed.onClickDebounce

class OrderDraftDetailActivity : ActivityHolder2<OrderActivityOrderDraftDetailBinding, OrderDraftDetailVM>() {
    /**
     * The draft key from the intent. Null or blank means a new draft, which selects the create
     * title and fetchDefaultDraft.
     */
    private var draftSeq: String? = null
    /**
     * The draft's state code, compared with OrderDraftStatus.FINISH.code to pick the details
     * title. It stays 0 when the extra is absent.
     */
    private var draftType = 0
    val orderAdapter by lazy { DraftDetailAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are read before super.onCreate so both fields are set before any base-class setup
        // runs. A missing key keeps the current default.
        intent.extras?.let { bundle ->
            draftSeq = bundle.getString(EXTRA_ORDER_DRAFT_SEQ, draftSeq)
            draftType = bundle.getInt(EXTRA_ORDER_DRAFT_TYPE, draftType)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        trackPage2885()
        // The view model needs the key before it fetches or saves.
        viewModel.draftOrderSeq = draftSeq
        val tvSave = buildSaveBtn()
        binding.orderDraftDetailToolbar.setRightBtnInfo(listOf(tvSave))
        binding.orderDraftDetailToolbar.run {
            // A blank key gives the create title, a FINISH state gives the details title, and any
            // other state gives the edit title.
            val title = if (draftSeq.isNullOrBlank()) {
                getString(R.string.draft_create_order)
            } else {
                if (draftType == OrderDraftStatus.FINISH.code) {
                    getString(R.string.Common_OrderDetails)
                } else {
                    getString(R.string.draft_edit_order)
                }
            }
            setTitleText(title)
            // This follows the same rule as onBackPressed.
            setOnLeftIconClickCallback {
                if (viewModel.dirty) {
                    showCancelEditDialog()
                } else {
                    finish()
                }
            }
        }
        binding.orderDraftDetailRv.run {
            adapter = orderAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // hide the keyboard while the list settles
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        val host = this@OrderDraftDetailActivity
                        val focus = host.currentFocus
                        AppLogger.info("currentFocus: $focus")
                        // With no focused view, the keyboard call is skipped.
                        focus?.let { ImeUtil.hideIme(host, it) }
                    }
                }
            })
        }
        tvSave.onClickDebounce {
            createDraftOrder()
        }
        try {
            // A missing permission shows up as a throw. When the call returns, or when no session
            // service is found so it is never made, the create button is shown and copy's start
            // margin shrinks from 12 dp to 4 dp so it sits beside it.
            ServiceLocator.get(ShopSessionService::class.java)?.want(AdminPermission.orderCreate)
            binding.create.visibility = View.VISIBLE
            binding.copy.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Adding 0.5 before toInt rounds to the nearest pixel. For example, 4 dp at
                // density 2.625 is 10.5 px, which becomes 11.
                marginStart = (4.dpToPx() + 0.5f).toInt()
            }
        } catch (e: Throwable) {
            // no permission to create orders
            binding.create.visibility = View.GONE
            binding.copy.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = (12.dpToPx() + 0.5f).toInt()
            }
        }
        // Creating the order asks first (or says what is missing) and then creates it from the draft.
        binding.create.setOnClickListener(unnamed.ClickActionListener(this, 8))
        binding.copy.setOnClickListener {
            createDraftOrder(isCopy = true)
        }
        // A non-blank key fetches that draft and redraws the whole list when it arrives. A null or
        // blank key falls through to fetchDefaultDraft.
        draftSeq?.takeIf { it.isNotBlank() }?.let { viewModel.fetchDraft(it) { orderAdapter.notifyDataSetChanged() } }
            ?: viewModel.fetchDefaultDraft()
        observeOnActivity(this, viewModel.items) {
            // Once each new list is applied, every row is redrawn, and after the next layout the
            // list scrolls to its last row.
            orderAdapter.submitList(it) {
                orderAdapter.notifyDataSetChanged()
                binding.orderDraftDetailRv.doOnLayout {
                    orderAdapter.itemCount.let { itemCount -> binding.orderDraftDetailRv.scrollToPosition(itemCount - 1) }
                }
            }
        }
        observeOnActivity(this, viewModel.changedPositionLive) {
            // Each pair holds a position and an optional payload bundle, so only those rows
            // rebind.
            it.forEach { pair: Pair<Int, Bundle?> -> orderAdapter.notifyItemChanged(pair.first, pair.second) }
        }
        observeOnActivity(this, viewModel.btnState) {
            tvSave.isEnabled = it.editBtn
            tvSave.setTextColor(ColorResources.getColor(tvSave.context, it.editBtnTextColor))
            binding.create.isEnabled = it.createBtn
            binding.copy.isEnabled = it.copyBtn
        }
        observeOnActivity(this, viewModel.canEdit) {
            tvSave.visibility = if (it) View.VISIBLE else View.GONE
        }
        observeOnActivity(this, viewModel.isPaidLive) {
            if (!it) {
                binding.paid.visibility = View.GONE
            } else {
                binding.paid.visibility = View.VISIBLE
                binding.paid.background = getDrawable(R.drawable.design_system_label_bg_light_blue)
            }
        }
    }

    private fun ActivityHolder2<OrderActivityOrderDraftDetailBinding, OrderDraftDetailVM>.createDraftOrder(isCopy: Boolean = false) {
        showLoadingDialog()
        // createIfAbsent asks the view model to create the draft if it does not exist yet. The
        // loading dialog is hidden on both success and failure.
        viewModel.draftOrderCreate(createIfAbsent = true, onSuccess = {
            hideLoadingDialog()
            applyEditResult(binding)
            if (isCopy) {
                // If no invoice URL has been received, empty text is copied and the success toast
                // still shows.
                copyInvoiceUrl(viewModel.invoiceUrlLive.value ?: "")
            }
        }, onFailure = {
            hideLoadingDialog()
        })
    }

    private fun ActivityHolder2<OrderActivityOrderDraftDetailBinding, OrderDraftDetailVM>.buildSaveBtn(): TextView {
        return TextView(this).apply {
            setPadding(
                (12.dpToPx() + 0.5f).toInt(),
                (4.dpToPx() + 0.5f).toInt(),
                (12.dpToPx() + 0.5f).toInt(),
                (4.dpToPx() + 0.5f).toInt()
            )
            gravity = Gravity.CENTER
            textSize = 14f
            setText(R.string.Common_Save)
            setTextColor(ColorResources.getColor(this@OrderDraftDetailActivity, R.color.order_draft_color_save_tv))
            // Hidden until viewModel.canEdit emits true.
            visibility = View.GONE
        }
    }

    /**
     * After a save the draft exists, so the title becomes the edit title. The empty Intent makes
     * the result data non-null, which is what the list fragment checks before it reloads.
     */
    fun applyEditResult(binding: OrderActivityOrderDraftDetailBinding) {
        binding.orderDraftDetailToolbar.setTitleText(getString(R.string.draft_edit_order))
        setResult(Activity.RESULT_OK, Intent())
    }

    /**
     * The clipboard is written only if the service is available, but the toast is shown either
     * way.
     */
    fun copyInvoiceUrl(invoiceUrl: String) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { cm ->
            cm.setPrimaryClip(ClipData.newPlainText("Draft InvoiceUrl", invoiceUrl))
        }
        SingleToastUtil.showPlainToast(AppContextHolder.getAppContext().resources.getString(R.string.draft_save_and_copy_success))
    }

    private fun trackPage2885() {
        with(EventTrackModule2) {
            this@OrderDraftDetailActivity.reportPage("2885", "2886", "003")
        }
    }

    override fun onBackPressed() {
        if (viewModel.dirty) {
            showCancelEditDialog()
        } else {
            finish()
        }
    }

    /**
     * ConfirmDialog reads its title and content from its arguments. Confirming finishes the
     * activity without saving.
     */
    fun showCancelEditDialog() {
        val title: String? = getString(R.string.appLive_cancelEdit)
        val content = getString(R.string.appLive_cancelEdit1)
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        title?.let { bundle.putString("title", it) }
        bundle.putString("content", content)
        dialog.arguments = bundle
        dialog.confirmListener = {
            finish()
        }
        dialog.show(supportFragmentManager, "toEditChange")
    }

    private companion object {
        /**
         * These keys must match the strings the list fragment puts into the intent.
         */
        private const val EXTRA_ORDER_DRAFT_SEQ = "ORDER_DRAFT_SEQ"
        private const val EXTRA_ORDER_DRAFT_TYPE = "ORDER_DRAFT_TYPE"
    }
}
