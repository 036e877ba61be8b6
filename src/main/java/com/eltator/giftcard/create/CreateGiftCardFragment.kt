/*
 * Drives the gift card form in two modes, picked by whether a gift card id came in the arguments:
 * create asks the view model for a new code and shows an empty form, and edit loads the card's
 * detail. After the store config request, view model observers rebuild the RecyclerView items
 * through showItems and switch the title bar's right button on or off. Pending messages in
 * giftCardCodeMsg are shown and then cleared. A successful create returns RESULT_OK and closes the
 * activity.
 */
package com.eltator.giftcard.create

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.select.PageState
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.giftcard.create.vm.CreateGiftCardVm
import com.eltator.giftcard.databinding.GiftcardCreateFragmentBinding
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.raltabex.giftcard.api.model.GiftCardDetailResponse
import kotlinx.coroutines.launch
import unnamed.AdminPermission
import unnamed.AppContextHolder
import unnamed.CopyClickListener
import unnamed.GiftCardBasicInfo
import unnamed.GiftCardBasicInfoDelegate
import unnamed.GiftCardBinder
import unnamed.GiftCardCustomerDelegate
import unnamed.GiftCardCustomerInfo
import unnamed.GiftCardDisabledInfo
import unnamed.GiftCardDisabledItemDelegate
import unnamed.GiftCardOpLogItem
import unnamed.GiftCardOpLogs
import unnamed.GiftCardRemarkDelegate
import unnamed.GiftCardRemarkInfo
import unnamed.GiftCardTimeInfo
import unnamed.GiftCardTimeInfoDelegate
import unnamed.ItemSpacingDecoration
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.ViewClickBinder

/**
 * 礼品卡创建
 */
class CreateGiftCardFragment : BaseMvvmFragment<GiftcardCreateFragmentBinding, CreateGiftCardVm>() {
    /**
     * Null or blank means create mode here, while setupViews and the observers check
     * viewModel.isGiftCardIdBlank() instead.
     */
    private var giftCardId: String? = null

    companion object {
        const val EXTRA_GIFT_CARD_ID = "gift_card_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The current value is the default, so a missing key leaves it unchanged.
            this.giftCardId = it.getString(EXTRA_GIFT_CARD_ID, this.giftCardId)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // NET_ERROR shows the no-network view and any other state shows the content; each change
        // also shows a pending giftCardCodeMsg, a String as text and an Int as a string resource.
        viewModel.pageState.observe(this) {
            when (it) {
                PageState.NET_ERROR -> viewModel.showNoNetworkView()
                else -> viewModel.showContentView()
            }
            viewModel.giftCardCodeMsg.value?.let {
                // 错误消息只弹一次
                when (it) {
                    is String -> {
                        viewModel.showSnackError(it)
                    }
                    is Int -> {
                        viewModel.showSnackError(resources.getString(it))
                    }
                }
                viewModel.giftCardCodeMsg.value = null
            }
        }
        // Observers and the first load wait for requestConfig, whose storeConfig gives the create
        // form its default expiry; they are only set up on an Error with a non-null exception or a
        // Success with non-null data.
        lifecycleScope.launch { 
            val result = safeRunMain { 
                viewModel.showDialogMessage("") 
                viewModel.requestConfig()
            }
            when (result) {
                is SafeRunResult.Error -> {
                    result.exception?.let {
                        observeViewModel()
                    }
                }
                is SafeRunResult.Success -> {
                    result.data?.let {
                        observeViewModel()
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each non-null detail rebuilds the whole list from it.
        viewModel.detail.observe(this) {
            if (it != null) showItems(it, null)
        }
        // The title bar's right button follows what the form holds: a create request that can be
        // sent in create mode, a changed update request in edit mode.
        viewModel.createRequest.observe(this) {
            if (viewModel.isGiftCardIdBlank()) binding.titleBar.setRightEnable(it?.checkCanCreate() == true)
        }
        viewModel.createResult.observe(this) {
            // A positive result counts as created. Any other value restores the content and shows
            // the pending message; a duplicate-code message also requests a fresh code, which
            // reaches the form through the giftCardCode observer.
            if (it > 0) {
                viewModel.showSnackDone(resources.getString(R.string.Setting_Reset_Success))
                viewModel.showContentLoading()
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                viewModel.showContentView()
                viewModel.giftCardCodeMsg.value?.let {
                    // 错误消息只弹一次
                    when (it) {
                        is String -> {
                            viewModel.showSnackError(it)
                        }
                        is Int -> {
                            if (it == R.string.giftcard_code_duplicate) {
                                viewModel.showSnackError(resources.getString(it))
                                viewModel.createGiftCardCode()
                            } else {
                                viewModel.showSnackError(resources.getString(it))
                            }
                        }
                    }
                    viewModel.giftCardCodeMsg.value = null
                }
            }
        }
        viewModel.updateRequest.observe(this) {
            // Int and String values are messages and keep the page open. An update request turns
            // the right button on once it can be sent.
            when (it) {
                is Int -> {
                    viewModel.showSnackDone(resources.getString(it))
                }
                is String -> {
                    viewModel.showSnackDone(it)
                }
                else -> {
                    if (!viewModel.isGiftCardIdBlank()) binding.titleBar.setRightEnable(it?.checkCanUpdate() == true)
                }
            }
            viewModel.showContentView()
        }
        // Create mode watches giftCardCode and requests a code, and each non-blank code rebuilds
        // the form; edit mode requests the card, which comes back through detail.
        if (giftCardId.isNullOrBlank()) {
            viewModel.giftCardCode.observe(this) {
                if (!it.isNullOrBlank()) showItems(null, it)
            }
            viewModel.createGiftCardCode()
        } else {
            viewModel.requestGiftCard(giftCardId!!)
        }
    }

    /**
     * Runs on every showItems, so the title bar and item delegates are set again each time; the
     * right button starts disabled until a request observer enables it.
     */
    private fun setupViews() {
        binding.refreshLayout.isEnabled = false
        if (viewModel.isGiftCardIdBlank()) {
            binding.titleBar.setTitleText(AppContextHolder.getAppContext().getString(R.string.giftcard_create_title))
            binding.titleBar.setRightText(AppContextHolder.getAppContext().getString(R.string.Common_Creat))
            binding.titleBar.setRightEnable(false)
            binding.titleBar.setOnRightClickCallback {
                viewModel.createGiftCard()
            }
        } else {
            // Edit title: a fixed prefix followed by lastCharacters from the current detail.
            binding.titleBar.setTitleText("********" + viewModel.detail.value?.giftCard?.lastCharacters)
            binding.titleBar.setRightText(AppContextHolder.getAppContext().getString(R.string.Store_Update))
            binding.titleBar.setRightEnable(false)
            binding.titleBar.setOnRightClickCallback {
                viewModel.requestUpdate()
            }
        }
        // Guarded because setupViews repeats, and each add would stack another spacing decoration.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        if (viewModel.isGiftCardIdBlank()) {
            // Create mode binds basic info through a delegate given the view model; edit mode uses
            // GiftCardBinder, which takes none.
            viewModel.store.register(GiftCardBasicInfo::class.java, GiftCardBasicInfoDelegate(viewModel))
        } else {
            viewModel.store.register(GiftCardBasicInfo::class.java, GiftCardBinder())
        }
        viewModel.store.register(GiftCardCustomerInfo::class.java, GiftCardCustomerDelegate(viewModel))
        viewModel.store.register(GiftCardTimeInfo::class.java, GiftCardTimeInfoDelegate(viewModel))
        viewModel.store.register(GiftCardRemarkInfo::class.java, GiftCardRemarkDelegate(viewModel))
        viewModel.store.register(GiftCardDisabledInfo::class.java, GiftCardDisabledItemDelegate(viewModel))
        viewModel.store.register(GiftCardOpLogs::class.java, GiftCardOpLogItem())
        binding.recyclerView.adapter = viewModel.store
    }

    private fun showItems(result: GiftCardDetailResponse?, code: String?) {
        setupViews()
        viewModel.store.items = buildItems(result, code)
        viewModel.store.notifyDataSetChanged()
    }

    private fun buildItems(result: GiftCardDetailResponse?, code: String?): ArrayList<Any> {
        // Create form: the code, an empty customer, a time item with the config's default expiry
        // (null when storeConfig is null), and an empty remark.
        if (result == null) {
            return ArrayList<Any>().apply {
                add(GiftCardBasicInfo(code = code))
                add(GiftCardCustomerInfo(null))
                add(GiftCardTimeInfo(GiftCardDetailResponse.GiftCardVo(expireTime = viewModel.storeConfig?.getDefaultExpireTime())))
                add(GiftCardRemarkInfo( GiftCardDetailResponse.GiftCardVo()))
            }
        }
        return ArrayList<Any>().apply {
            // The banner shows only for a detail marked isFromCreateSuccess; its text and copy
            // listener both take giftCardCode.
            binding.layoutCreateSuccess.root.visibility = if (result.isFromCreateSuccess) View.VISIBLE else View.GONE
            binding.layoutCreateSuccess.tvTitle.text = AppContextHolder.getAppContext().resources.getString(R.string.giftcard_create_success_tips, result.giftCardCode)
            ViewClickBinder.bindClick(binding.layoutCreateSuccess.tvCopy, CopyClickListener(result.giftCardCode, 1))

            // Edit order: basic info, operation logs, customer, time, remark, then the optional
            // disable item.
            add(GiftCardBasicInfo(data = result.giftCard))
            add(GiftCardOpLogs(result.giftCardOperateLogList))

            // A blank customerId gives an empty customer item; otherwise id, name, email and phone
            // fill a buyer info whose last two fields are null.
            if (result.giftCard?.customerId.isNullOrBlank()) {
                add(GiftCardCustomerInfo(null))
            } else {
                add(GiftCardCustomerInfo(OrderDraftBuyerInfo(
                    result.giftCard?.customerId,
                    result.giftCard?.customerName,
                    result.giftCard?.email,
                    result.giftCard?.phone,
                    null,
                    null
                )))
            }

            // A missing giftCard falls back to an empty GiftCardVo, so the time and remark items
            // still appear.
            add(GiftCardTimeInfo(result.giftCard ?: GiftCardDetailResponse.GiftCardVo()))
            add(GiftCardRemarkInfo(result.giftCard ?: GiftCardDetailResponse.GiftCardVo()))

            // Only a status of 1 can get the disable item; a Throwable from the service lookup or
            // the want call is caught and leaves it out.
            if (result.giftCard?.status == 1) {
                try {
                    val shopSessionService = ServiceLocator.get(ShopSessionService::class.java)
                    shopSessionService?.want(AdminPermission.giftcardDisable)
                    add(GiftCardDisabledInfo(result.giftCard))
                } catch (e: Throwable) {
                }
            }
        }
    }
}
