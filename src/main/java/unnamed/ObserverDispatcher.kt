/*
 * Routes change notifications from LiveData or event channels to many screens, view-models,
 * adapters and view bindings through one Observer implementation. The caseId fixed at construction
 * picks one branch of the when block. That branch casts target and the incoming value to the types
 * it expects, then updates fields, LiveData, caches or lists, or starts a reload. The casts are
 * unchecked, so each dispatcher must be built with a target of the matching type and attached to a
 * source emitting the matching value type; otherwise a ClassCastException is thrown when a value
 * arrives.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer

import com.google.gson.reflect.TypeToken
import com.eltator.accesscontrol.data.PrivilegeData
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.ui.LiveSettingFragment
import com.eltator.admin.live.create.vm.LiveSettingVM
import com.eltator.admin.live.stream.RtcLiveCore
import com.eltator.admin.live.stream.ui.component.LiveVideoComponent
import com.eltator.analysis.ui.AnalysisFragment
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.ui.NoPrivilegeActivity
import com.eltator.datacenter.commodity.RankingSubFragment
import com.eltator.datacenter.commodity.RankingTabFragment
import com.eltator.datacenter.timepicker.TimePickerHelper
import com.eltator.discount.ui.detail.DiscountDetailFragment
import com.eltator.discount.ui.edit.auto.event.UpdateDiscountSuccess
import com.eltator.framework.web.legacy.CommonWebFragment
import com.eltator.framework.web.legacy.CommonWebViewDialog
import com.eltator.framework.web.legacy.WebLauncher
import com.eltator.framework.web.legacy.event.SendMessageToWindow
import com.eltator.home.ui.HomeNoPrivilegeFragment
import com.eltator.home.viewmodel.HomeTodoVM
import com.eltator.login.api.model.CreditLoginErrorData
import com.eltator.login.ui.LoginActivity
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.databinding.Mc2ReplySettingDialogLayoutBinding
import com.eltator.messagecenter2.db.entity.DbAdvertisement
import com.eltator.messagecenter2.inbox.InboxConversationListVM
import com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterActivity
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterSubFragment
import com.eltator.messagecenter2.reply.ReplySettingDialog
import com.eltator.messagecenter2.ui.AdvertisementFragment
import com.eltator.messagecenter2.ui.InvalidReminderFragment
import com.eltator.messagecenter2.viewmodel.AssignVM
import com.eltator.order.api.event.OrderProductChangeEvent
import com.eltator.order.databinding.OrderActivityOrderDetailBinding
import com.eltator.order.ui.BackwardOrderFragment
import com.eltator.order.ui.ForwardOrderFragment
import com.eltator.order.ui.OrderDetailActivity
import com.eltator.order.ui.OrderDraftMainFragment
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductInfoViewBinding
import com.eltator.product.ui.ForwardProductFragment
import com.eltator.product.ui.ProductEditFragment
import com.eltator.product.ui.stock.data.ProductStockItem
import com.eltator.product.viewmodel.ProductInfoEditLogVm
import com.eltator.product.viewmodel.ProductSkuVM
import com.eltator.scankit.view.BarcodeScanView
import com.eltator.shop.setting.models.BasicSettingForm
import com.eltator.shop.setting.vm.BasicSettingVM
import com.eltator.shop.setting.models.TimezoneOption
import com.eltator.shop.setting.ui.BasicSettingFragment
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException
import com.eltator.shopmanage.api.event.ShopPermissionChangeEvent

import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Shared observer that forwards a changed value to [target]; [caseId] selects which handler runs.
 */
class ObserverDispatcher(val target: Any, val caseId: Int) : Observer<Any?> {

    /**
     * The unchecked-cast warning comes from casting target to the generic MutableLiveData<Any?> in
     * case 6.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // caseId never changes after construction, so a given instance always runs the same
        // branch. Any caseId outside 0 to 28 falls into the else branch.
        when (caseId) {
            0 -> {
                // The ad is stored on the fragment before the title is shown, so later fragment
                // code can read the last received ad. A null adTitle is shown as empty text.
                val fragment = target as AdvertisementFragment
                fragment.advertisement = value as DbAdvertisement
                fragment.binding.tvAdContent.text = fragment.advertisement.adTitle ?: ""
            }
            1 -> {
                val fragment = target as AnalysisFragment
                // The cast only asserts the event type, and the event's fields are not read. Any
                // save event triggers a full view-model refresh.
                value as TimePickerHelper.SaveEvent
                fragment.viewModel.refresh()
            }
            2 -> {
                val viewModel = target as AssignVM
                value as ConversationAssign
                // Only assignments that include this view-model's conversation are handled. A null
                // conversationIds list compares as not true, so it is ignored like a non-matching
                // list.
                if (value.conversationIds?.contains(viewModel.conversationVM.conversationId) == true) {
                    // staffId is turned into a string before the comparison with selectedStaffId.
                    // For example, staffId 42 becomes "42"; if "42" is already selected,
                    // setAssignStaffId is skipped.
                    val assignId = value.staffId.toString()
                    if (assignId != viewModel.selectedStaffId.value) {
                        viewModel.setAssignStaffId(assignId)
                    }
                }
            }
            3 -> {
                val fragment = target as BackwardOrderFragment
                // A timezone event logs the new timezone and rebinds every header row so times are
                // rendered again. Cases 10, 22 and 24 do the same for other order lists.
                value as EventType
                Logger2.instance.info("timezone update order ${value.timezone}")
                fragment.headerAdapter.notifyDataSetChanged()
            }
            4 -> {
                // The raw value is handed to BarcodeScanView.notifyObserver unchanged, and the
                // target must be a ScanObserver.
                BarcodeScanView.notifyObserver(target as ScanObserver, value)
            }
            5 -> {
                val fragment = target as BasicSettingFragment
                value as ShopSwitchEvent
                val viewModel = fragment.viewModel as BasicSettingVM
                val shop = value.shopInfo
                val liveFormState = viewModel.formState
                // If the form has not been loaded yet, the event is dropped.
                val currentForm = liveFormState.value ?: return
                // Shop data is applied only when it has no id or the same id as the current form,
                // and only while canSave() returns false.
                if ((shop.id == null || shop.id == currentForm.storeId) && !viewModel.canSave()) {
                    // Each field keeps the current form's value when the incoming one is null; id
                    // and timezone also fall back when blank. For example, an incoming timezone of
                    // "" keeps the form's existing timezone.
                    val id = shop.id?.let { it.ifBlank { null } } ?: currentForm.storeId
                    val name = shop.name ?: currentForm.name
                    val logo = shop.logo ?: currentForm.logoUrl
                    val email = shop.email ?: currentForm.email
                    val timezone = shop.timezone?.let { it.ifBlank { null } } ?: currentForm.timezone
                    val status = shop.status ?: currentForm.status
                    val basicSettingForm = BasicSettingForm(id, name, logo, email, timezone, status)
                    // The plain currentForm field and the LiveData are set to the same new form,
                    // so both hold identical data.
                    viewModel.currentForm = basicSettingForm
                    liveFormState.value = basicSettingForm
                    val mutableTimezoneOptions = viewModel.timezoneOptions
                    val previousOptions = mutableTimezoneOptions.value ?: emptyList()
                    // Each option is copied with selected set only where its value equals the
                    // form's timezone. For options A, B and C with timezone B, only B ends up
                    // selected. A new list instance is assigned to the LiveData.
                    val newOptions = ArrayList<TimezoneOption>(previousOptions.size)
                    previousOptions.forEach {
                        newOptions.add(it.copy(selected = it.value == basicSettingForm.timezone))
                    }
                    mutableTimezoneOptions.value = newOptions
                    // The form now holds the freshly applied values, so saving is disabled.
                    viewModel.saveEnabled.value = false
                }
            }
            6 -> {
                // Acts as a plain relay that copies every received value into another
                // MutableLiveData.
                target as androidx.lifecycle.MutableLiveData<Any?>
                target.value = value
            }
            7 -> {
                val fragment = target as CommonWebFragment
                value as SendMessageToWindow
                // Reads uiName from the "ui" module registered on the fragment's JS bridge. If any
                // link is null or the module is not a UiJsModule, window is null and the tag check
                // below fails.
                val window = (fragment.jsBridge?.apiModuleManager?.entries?.get("ui") as? UiJsModule?)?.uiName
                // The message reaches the page only when its tag names this window and is not
                // blank.
                if (window == value.tag && value.tag.isNotBlank()) {
                    Logger2.instance.debug("receive SendMessageToWindow $value")
                    fragment.callJs("sendMessageToWindow", value.param)
                }
            }
            8 -> {
                val dialog = target as CommonWebViewDialog
                value as SendMessageToWindow
                // Works like case 7, but the tag is matched against the dialog's actId. The web
                // page is reached through the fragment in the webview_fragment container; if that
                // fragment is not a CommonWebFragment, nothing is sent.
                if (dialog.webDialogParam?.actId == value.tag && value.tag.isNotBlank()) {
                    Logger2.instance.debug("receive SendMessageToWindow $value")
                    (dialog.childFragmentManager.findFragmentById(R.id.webview_fragment) as? CommonWebFragment)?.callJs("sendMessageToWindow", value.param)
                }
            }
            9 -> {
                val fragment = target as DiscountDetailFragment
                value as UpdateDiscountSuccess
                // Only an update for the discount shown here clears detailInfo; updates for other
                // discounts are ignored.
                if (fragment.discountId == value.activitySeq) {
                    fragment.viewModel.detailInfo.value = null
                }
            }
            10 -> {
                val fragment = target as ForwardOrderFragment
                value as EventType
                Logger2.instance.info("timezone update order ${value.timezone}")
                // Same timezone handling as case 3, but the forward order list's loadingAdapter is
                // rebound.
                fragment.loadingAdapter.notifyDataSetChanged()
            }
            11 -> {
                val fragment = target as ForwardProductFragment
                value as ProductStockWrapper
                val viewModel = fragment.viewModel
                val stockItem = value.stockItem
                val list = viewModel.items
                // Finds the first listed product with the same spuSeq. indexOfFirst returns -1
                // when nothing matches, and the range check rejects it.
                val idx = list.indexOfFirst {
                    it.spuSeq == stockItem.spuSeq
                }
                if (idx in 0 until list.size) {
                    list[idx].stock = stockItem.stock
                    // A MODIFY refresh for one index rebinds only that row. For example, with
                    // items a, b and c and an event for b, idx is 1 and only row 1 changes.
                    viewModel.pageState.value = NotifyRvRefresh(Op.MODIFY, idx)
                }
            }
            12 -> {
                val fragment = target as HomeNoPrivilegeFragment
                value as ShopPermissionChangeEvent
                // The event is ignored while the fragment is not attached to a context.
                if (fragment.getContext() != null) {
                    try {
                        // When needAnyone is true, privileges are requested by code. Otherwise
                        // every code in noPrivilegeCodes is mapped to a privilege and passed to
                        // ShopSessionService.wants. A null noPrivilegeCodes throws inside the try
                        // and is handled by the catch.
                        if (fragment.needAnyone == true) {
                            fragment.requestPrivilegeByCodes()
                        } else {
                            (ServiceLocator.find(ShopSessionService::class.java))?.wants(
                                fragment.noPrivilegeCodes!!.map {
                                    PrivilegeData.toPrivilege(it)
                                }
                            )
                        }
                        // Once privileges are requested, the screen continues to its target. A web
                        // URI is opened first; otherwise an app route is opened with targetBundle
                        // copied into its extras. In both cases the host activity is then
                        // finished.
                        val targetWebUri = fragment.targetWebUri
                        val targetUri = fragment.targetUri
                        if (!targetWebUri.isNullOrBlank()) {
                            WebLauncher.instance.open(fragment.requireContext(), targetWebUri)
                            fragment.getActivity()?.finish()
                        } else if (!targetUri.isNullOrBlank()) {
                            RouteBuilder2(fragment.requireContext(), targetUri).apply {
                                fragment.targetBundle?.let { bundle ->
                                    extras.putAll(bundle)
                                }
                            }.navigate()
                            fragment.getActivity()?.finish()
                        } else if (fragment.getActivity() != null && fragment.getActivity() is NoPrivilegeActivity) {
                            fragment.getActivity()?.finish()
                        }
                    } catch (e: Throwable) {
                        // Any failure records whether it was a RequestErrorException, and the
                        // no-access content is redrawn to match.
                        fragment.isRequestError = e is RequestErrorException
                        fragment.updateNoAccessContent()
                    }
                }
            }
            13 -> {
                val viewModel = target as HomeTodoVM
                value as IntHolder
                val messagePrivilegeService = ServiceLocator.find(MessagePrivilegeService::class.java)
                // The unread count is published only when the message privilege check returns
                // true; otherwise the previous count stays.
                if (messagePrivilegeService?.hasMessagePrivilege() == true) {
                    viewModel.unreadCount.value = value.value
                }
            }
            14 -> {
                val viewModel = target as InboxConversationListVM
                value as MessageUpdateEvent
                val list = viewModel.conversations
                // Conversations are matched by the message's conversationId. A message for a
                // conversation not in the list is ignored, and no entry is added.
                val index = list.indexOfFirst { it.id == value.message.conversationId }
                if (index != -1) {
                    list[index].updateWithMessageEvent(value)
                    // In accountMode 0, a list with more than one entry is re-sorted by
                    // conversation time. Since rows can move, a full refresh is sent even when no
                    // sort happens.
                    if (viewModel.accountMode == 0 && list.size > 1) {
                        list.sortWith(InboxConversationListVM.ConversationTimeComparator())
                    }
                    viewModel.listChanges.value = NotifyRvRefresh(Op.ALL)
                }
            }
            15 -> {
                (target as InboxSearchMsgActivity).apply {
                    value as ConversationEvent
                    // Any ConversationEvent closes the search screen as if back had been pressed.
                    this.handleBackPressed()
                }
            }
            16 -> {
                val fragment = target as InvalidReminderFragment
                value as ReminderEvent
                val messageCode = value.code
                // Runs only while the root view is visible. The update is posted to inputMask's
                // queue, so it runs after the current frame's work rather than inside this
                // callback.
                if (fragment.binding.root.visibility == View.VISIBLE) {
                    fragment.binding.inputMask.post(UiUpdateTask(messageCode, 2, fragment))
                }
            }
            17 -> {
                val fragment = target as LiveSettingFragment
                value as LiveProductCountEvent
                val event = value.count
                // Only setting modes 0 and 2 track the selected product count; other modes ignore
                // the event.
                if (fragment.settingMode == 0 || fragment.settingMode == 2) {
                    ((fragment.viewModel as LiveSettingVM).selectedProductCount).value = event
                    val productCount = event
                    // A positive count resets lockCount to 0 and, if pendingFlag is set, turns on
                    // LiveCreateSettingManager.enabled. A count of 0 or less leaves both
                    // unchanged.
                    if (productCount > 0) {
                        if (fragment.pendingFlag) {
                            LiveCreateSettingManager.enabled = true
                        }
                        ((fragment.viewModel as LiveSettingVM).lockCount).value = 0
                    }
                    // Row 1 is rebound whatever the count, as long as the mode matched.
                    fragment.adapter.notifyItemChanged(1)
                }
            }
            18 -> {
                val component = target as LiveVideoComponent
                // A null live detail is allowed, and it passes null marquee data to
                // setStickerData.
                val liveDetail = value as AppLiveDetailVO?
                val context = component.getContext()
                // Skipped while the component has no context.
                if (context != null) {
                    val viewModel = component.viewModel
                    val liveService = ServiceLocator.current() as LiveStreamService?
                    // Falls back to the default core while no live service has been initialised
                    val liveCore = (if (liveService == null || !liveService.hasInited()) LiveStreamService.Default else liveService) as RtcLiveCore
                    // The sticker size comes from the current output size of the chosen core's
                    // sticker manager.
                    viewModel.setStickerData(liveDetail?.allMarqueenData, liveCore.mDrawableStickerManager.outputSize.value, context)
                }
            }
            19 -> {
                (target as LoginActivity).apply {
                    value as LoginStateChangedEvent
                    val errorCode = value.errorCode
                    val errorData = value.errorData
                    val isLogin = value.isLogin
                    Logger2.instance.debug("LoginStateChangedEvent false $isLogin")
                    // The login state is reset before branching, so both success and failure start
                    // from a cleared state.
                    this.setLoginState(null, "", false)
                    if (isLogin) {
                        Logger2.instance.debug("saveInfo")
                        val inputContent = this.accountInput
                        var isPhoneNumber = false
                        try {
                            // Treats the account input as a phone number only if it is six or more
                            // digits and nothing else. "123456" matches, but "12345" and "+123456"
                            // do not.
                            val regex = "^\\d{6,}\$"
                            isPhoneNumber = Pattern.compile(regex).matcher(inputContent).matches()
                        } catch (e: Exception) {
                            Logger2.instance.error(e)
                        }
                        // Country and area codes are saved only for phone-number accounts. For
                        // other accounts both keys are stored as empty strings.
                        if (isPhoneNumber) {
                            SharedInstances.cache.putString("COUNTRY_CODE", this.countryCode)
                            SharedInstances.cache.putString("SELECT_PHONE_AREA_CODE", this.areaCode)
                        } else {
                            SharedInstances.cache.putString("COUNTRY_CODE", "")
                            SharedInstances.cache.putString("SELECT_PHONE_AREA_CODE", "")
                        }
                        // The last account is saved on every successful login, whatever its type.
                        SharedInstances.cache.putString("LAST_LOGIN_ACCOUNT", this.accountInput)
                        // autoLogin runs only when no loginAccountInfo is present yet.
                        if (this.loginAccountInfo == null) {
                            this.presenter.autoLogin(this, true)
                        }
                    } else {
                        // The presenter handles the multi-verify error only when the data is
                        // CreditLoginErrorData and needUiCheck() is true. showLoginError still
                        // runs for every failure.
                        if (errorCode == "NEED_MULTI_VERIFY" && errorData != null && errorData is CreditLoginErrorData) {
                            if (errorData.needUiCheck()) {
                                this.presenter.handleCreditError(this, errorData as CreditLoginErrorData?)
                            }
                        }
                        // The second argument is true only for RISK_INTERCEPT errors that carry
                        // CreditLoginErrorData.
                        this.showLoginError(errorCode, errorData is CreditLoginErrorData && errorCode == "RISK_INTERCEPT")
                    }
                }
            }
            20 -> {
                (target as NoticeCenterSubFragment).also {
                    value as NoticeCenterActivity.UnreadResetEvent
                    // Any unread-reset event reloads the paged notices.
                    it.refreshPagingData()
                }
            }
            21 -> {
                val adapter = target as LoadMoreAdapter
                value as LoadMoreStatus
                // The status is passed as a payload for item 0, so the adapter can rebind that row
                // partially instead of fully.
                adapter.notifyItemChanged(0, value)
                // Loading is turned off after the status row is updated.
                adapter.loadingEnabled = false
            }
            22 -> {
                val binding = target as OrderActivityOrderDetailBinding
                value as EventType
                Logger2.instance.info("timezone update order ${value.timezone}")
                // If the list has no adapter yet, the safe call makes this a no-op.
                binding.orderDetailRv.adapter?.notifyDataSetChanged()
            }
            23 -> {
                (target as OrderDetailActivity).also {
                    value as OrderProductChangeEvent
                    // Any product change reloads the order using the activity's current orderId
                    // and orderType.
                    it.viewModel.fetchOrder(it.orderId, it.orderType, false)
                }
            }
            24 -> {
                val fragment = target as OrderDraftMainFragment
                value as EventType
                Logger2.instance.info("timezone update order ${value.timezone}")
                // Same timezone handling as case 3, applied to the draft order list.
                fragment.orderAdapter.notifyDataSetChanged()
            }
            25 -> {
                val fragment = target as ProductEditFragment
                value as ViewModelEvent
                val actualQty = value.actualQty
                val quantity = value.quantity
                val locationId = value.locationId
                val skuSeq = value.skuId
                val skuAttributeMap = fragment.productEditVm.afterData.productDetail.sku.skuAttributeMap
                // Products without SKU attributes update the stock on afterSku's location list.
                // Products with attributes use the skuSeq path below. When attributes exist and
                // skuSeq is null, no stock is changed, but the total-stock event below is still
                // posted.
                if (skuAttributeMap.isNullOrEmpty()) {
                    val viewModel2 = fragment.productEditVm
                    val afterSku = viewModel2.afterSku
                    // first throws NoSuchElementException if no location matches locationId. The
                    // old quantity and actualQty are read before the writes below, so the logged
                    // change holds real before values.
                    val quantityBeforeChange = afterSku?.locationStockList?.first { locationId == it.locationId }?.quantity
                    val actualQtyBeforeChange = viewModel2.afterSku?.locationStockList?.first { locationId == it.locationId }?.actualQty
                    val beforeChange = quantityBeforeChange to actualQtyBeforeChange
                    val afterChange = quantity to actualQty
                    // Change pairs (quantity, actualQty) before and after. For example, a location
                    // going from 5/4 to 8/8 logs (5, 4) to (8, 8).
                    val change = Change(beforeChange, afterChange)
                    // The same values are written to both afterSku and originSku, so the edited
                    // copy and the origin copy agree.
                    viewModel2.afterSku?.locationStockList?.first { locationId == it.locationId }?.let {
                        it.quantity = quantity
                        it.actualQty = actualQty
                    }
                    viewModel2.originSku?.locationStockList?.first { locationId == it.locationId }?.let {
                        it.quantity = quantity
                        it.actualQty = actualQty
                    }
                    viewModel2.logEditChange("editLocationStockSlient_$locationId", change)
                    run {
                        // The location view-model is marked dirty only when the first SKU's
                        // location list contains this location.
                        fragment.productEditVm.afterData.productDetail.sku.skuList.firstOrNull()?.locationStockList?.forEachIndexed { index, productLocationInfo ->
                            if (locationId == productLocationInfo.locationId) {
                                fragment.locationVmLazy.dirtyFlag.value = true
                            }
                        }
                    }
                } else if (skuSeq != null) {
                    val viewModel2 = fragment.productEditVm
                    // Finds the SKU by skuSeq. -1 for no match fails the range check, and the edit
                    // and log are skipped.
                    val idx = viewModel2.afterData.productDetail.sku.skuList.indexOfFirst {
                        it.skuSeq == skuSeq
                    }
                    if (idx in 0 until viewModel2.afterData.productDetail.sku.skuList.size) {
                        val list = viewModel2.afterData.productDetail.sku.skuList[idx].locationStockList
                        // Deep copy through Gson so the logged "before" state is not affected by the edit below
                        val before = list?.firstOrNull {
                            it.locationId == locationId
                        }?.let {
                            val gson = GsonProvider.gson
                            gson.fromJson<ProductLocationInfo>(gson.toJson(it), object : TypeToken<ProductLocationInfo>() {}.type)
                        }
                        list?.firstOrNull {
                            it.locationId == locationId
                        }?.let { p ->
                            p.quantity = quantity
                            p.actualQty = actualQty
                        }
                        // The matching location in originData is updated as well, if it exists.
                        viewModel2.originData.productDetail.sku.skuList.firstOrNull {
                            it.skuSeq == skuSeq
                        }?.locationStockList?.firstOrNull {
                            it.locationId == locationId
                        }?.let {
                            it.quantity = quantity
                            it.actualQty = actualQty
                        }
                        // The log key combines skuSeq and locationId. The after value is read
                        // again from the updated list, so it differs from the deep-copied before
                        // value.
                        viewModel2.logEditChange("requestEditSkuLocationStockList_${skuSeq}_$locationId", Change(before, list?.firstOrNull { it.locationId == locationId }))
                    }
                    // Runs whenever skuSeq is non-null, including when no SKU matched above.
                    fragment.productEditVm.saveSkuStockSilent()
                }
                // After either path, the product's new total stock is posted as a
                // ProductStockWrapper, the event type case 11 consumes to update a product row.
                val productId: String? = fragment.productId
                if (productId != null) {
                    val stock = fragment.productEditVm.afterData.totalStock
                    EventBus.channel(ProductStockWrapper::class.java).post(
                        ProductStockWrapper(
                            ProductStockItem(
                                productId,
                                stock
                            )
                        )
                    )
                }
            }
            26 -> {
                val getter = target as ProductInfoViewBinding
                value as UploadEvent
                // Handles only barcodes from the "ProductEdit" source.
                if (value.source == "ProductEdit") {
                    val barcode = value.barcode
                    if (barcode != null) {
                        // Barcodes are cut to their first 255 characters. A 300-character code
                        // keeps characters 0 to 254.
                        val text = if (barcode.length > 255) barcode.substring(0, 255) else barcode
                        // The text is written only while mainInfo is visible.
                        if (getter.mainInfo.visibility == View.VISIBLE) {
                            getter.mainInfo.binding.productBarcode.setTextInternal(text, false)
                        }
                    }
                }
            }
            27 -> {
                val viewModel = target as ProductSkuVM
                value as UploadEvent
                // Handles only the "ProductEditSku" source. The same 255-character cut applies.
                if (value.source == "ProductEditSku") {
                    Logger2.instance.debug("onBarCodeEvent $value")
                    val barcode = value.barcode
                    if (barcode != null) {
                        // postValue is used, which may be called from any thread and delivers the
                        // value on the main thread later.
                        viewModel.errorMessage.postValue(if (barcode.length > 255) {
                            barcode.substring(0, 255)
                        } else {
                            barcode
                        })
                    }
                }
            }
            28 -> {
                val fragment = target as RankingTabFragment
                value as RankingSubFragment.Holder
                val viewModel = fragment.viewModel
                // Paging state is fully reset before loadData, so the reload starts from page 0
                // with an empty list and no more-data flag.
                viewModel.items.clear()
                viewModel.pageIndex = 0
                viewModel.loading = false
                viewModel.hasMore = false
                viewModel.loadData()
            }
            else -> {
                // Catches every caseId not matched above.
                val dialog = target as ReplySettingDialog
                value as ReplySelectEvent
                // The displayed replies are rebuilt as allReplies followed by extraReplies.
                // Clearing first keeps replies from being duplicated across events.
                dialog.displayList.apply {
                    clear()
                    addAll(dialog.allReplies)
                    addAll(dialog.extraReplies)
                }
                // The selection is cleared and the count refreshed to match before the list
                // scrolls back to the top.
                dialog.selectedList.clear()
                dialog.updateSelectedCount()
                (dialog.binding as Mc2ReplySettingDialogLayoutBinding).recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
