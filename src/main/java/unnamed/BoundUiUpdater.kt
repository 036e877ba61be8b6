/*
 * Runs one of many small UI, startup, masking and database callbacks through a single function
 * object that carries two captured values and takes one call argument. The constructor fixes a
 * case index, and each call to invoke casts the two captured values and the argument to the types
 * that case expects, then does that case's work. Most cases update views, view models or
 * navigation and return Unit. The masking case returns a String and the query case returns a list
 * of rows. The same instance can be called many times, and it keeps no state of its own between
 * calls.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.view.CommonInputBar
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.commodity.RankingTabFragment
import com.eltator.datacenter.databinding.DatacenterFragmentRealtimeOrderBinding
import com.eltator.datacenter.databinding.FragmentDatacenterRankingTabBinding
import com.eltator.datacenter.databinding.FragmentDatacenterTimepickerBinding
import com.eltator.datacenter.timepicker.dialog.TimePickerFragment
import com.eltator.framework.log.mask.MaskScanner
import com.eltator.framework.log.mask.MaskType
import com.eltator.framework.risk.RiskResult
import com.eltator.framework.risk.RiskSdk
import com.eltator.messagecenter2.databinding.Mc2SmartReplyAdviceActivityBinding
import com.eltator.messagecenter2.ui.SmartReplyAdviceActivity
import com.eltator.order.ui.adapter.vb.data.OrderManagerTagsSortData
import com.eltator.order.ui.adapter.vb.data.SortType
import com.eltator.order.ui.view.OrderKeywordsEditView
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.databinding.ProductCreateFragmentBinding
import com.eltator.product.databinding.ProductSkuFragmentBinding
import com.eltator.product.databinding.ProductStockDetailLocationInfoBinding
import com.eltator.product.ui.ProductEditFragment
import com.eltator.product.ui.ProductSkuFragment
import com.eltator.product.ui.stock.EditBrcodeFragment
import com.eltator.product.ui.stock.detail.StockBaseView
import com.eltator.product.ui.stock.detail.StockLocationInfo
import com.eltator.product.ui.stock.dialog.SelectBrAboutProductDialog
import com.eltator.product.viewmodel.ProductEditPageVm
import com.eltator.product.viewmodel.ProductInfoEditLogVm
import com.eltator.product.viewmodel.ProductMediaVM
import com.eltator.realtime.model.RtTodayOverviewData
import com.eltator.realtime.ui.RealtimeOrderFragment
import com.eltator.shop.databinding.ShopFragmentShopSetting2Binding
import com.eltator.shop.databinding.ShopOpLogFragmentBinding
import com.eltator.shop.setting.ui.ShopOpLogFragment
import com.eltator.shop.setting.ui.ShopSettingFragment2
import com.eltator.shop.setting.vm.ShopOpLogVm
import com.eltator.shopmanage.api.model.SendVerifyCodeRsp
import com.eltator.shopmanage.ui.ShopDoubleCheckFragment
import com.eltator.shopmanage.ui.vm.ShopDoubleCheckVm
import kotlin.jvm.internal.Ref

/**
 * Shared callback that runs one of several bound UI handlers, chosen by [caseIndex],
 * with the two captured values and the invocation argument.
 */
class BoundUiUpdater(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function1<Any?, Any?> {
    /**
     * Picks the branch by caseIndex; any index not matched below, negatives included, falls
     * through to the time-picker branch at the end. Each branch uses unchecked casts, so a value
     * of the wrong type throws ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Focus-change case: the captured edit text and its owning view are passed on
                // together with the new focus flag, and that handler's result is returned as it
                // is.
                return OrderKeywordsEditView.handleFocusChange(
                    firstArg as AppCompatEditText,
                    secondArg as OrderKeywordsEditView,
                    p1 as Boolean
                )
            }

            1 -> {
                // Saves the chosen sort type on the data object before notifying the binder, so
                // the callback sees data that already holds the new type.
                val data = firstArg as OrderManagerTagsSortData
                val wm = secondArg as TagsSortBinder
                val type = p1 as SortType
                data.type = type
                wm.callback(type)
                return Unit
            }

            2 -> {
                val fragment = firstArg as ProductEditFragment
                val binding = secondArg as ProductCreateFragmentBinding
                val isCreating = p1 as Boolean
                // The toolbar swap only runs when the view model is not itself in creating state.
                // Inside it, the flag argument shows cancel/confirm and hides back/more/share, or
                // the reverse.
                if (!fragment.productEditVm.isCreating) {
                    binding.backIv.visibility = if (isCreating) View.GONE else View.VISIBLE
                    binding.cancelTv.visibility = if (isCreating) View.VISIBLE else View.GONE
                    binding.moreIv.visibility = if (isCreating) View.GONE else View.VISIBLE
                    binding.shareIv.visibility = if (isCreating) View.GONE else View.VISIBLE
                    binding.confirmTv.visibility = if (isCreating) View.VISIBLE else View.GONE
                }
                return Unit
            }

            // HS-code text-change case for the product edit screen; it validates the length, logs
            // the old and new value, then refreshes the confirm button.
            3 -> {
                val inputBar = firstArg as CommonInputBar
                val fragment = secondArg as ProductEditFragment
                val code = p1 as String?
                val len = inputBar.editText.text.length
                // An empty HS code is accepted here
                if ((len < 6 || len >= 13) && len != 0) {
                    inputBar.setError(AppContextHolder.getAppContext().getString(R.string.product_hs_info_hs_code_error))
                } else {
                    inputBar.setError(null)
                }
                val vm = fragment.productEditVm
                val param = code.orEmpty()
                val oldValue = vm.afterSku?.hsCode
                // Records the old value before it is overwritten, so the change entry holds both
                // sides (for example null to "123456" when no SKU code was set).
                val change = Change(oldValue, param)
                vm.afterSku?.hsCode = param
                vm.logEditChange("requestEditHsCode", change)
                val binding = fragment.binding
                // Runs last so the confirm state sees the code just written into afterSku.
                binding.confirmTv.isEnabled = fragment.productEditVm.afterData.checkConfirmStatus()
                return Unit
            }

            4 -> {
                val productEditVm2 = firstArg as ProductEditPageVm
                val mediaVM = secondArg as ProductMediaVM
                val changed = p1 as Boolean
                // Writes LiveData directly on the main thread and posts it from any other thread,
                // because setValue is only allowed on the main thread. Save is enabled if either
                // this change flag or the media view model's changed state is true, and a missing
                // media value counts as false.
                if (Looper.getMainLooper().equals(Looper.myLooper())) {
                    productEditVm2.isSaveEnabled.value =
                        changed || mediaVM.changedStateLiveData.value ?: false
                } else {
                    productEditVm2.isSaveEnabled
                        .postValue(changed || mediaVM.changedStateLiveData.value ?: false)
                }
                return Unit
            }

            5 -> {
                val editText = firstArg as EditText
                val propView = secondArg as ProductPropertyView
                val watcher = propView.priceWatcher
                val edit = p1 as Boolean
                // On focus gain, the price watcher is detached while the text is rewritten, so the
                // reformatting does not feed back into it. It is then attached again.
                if (edit) {
                    editText.removeTextChangedListener(watcher)
                    var value = PriceFormatter.parseLongOrNull(propView.content)
                    // A parsed zero is treated like no value, so the field shows empty text
                    // instead of a formatted zero.
                    if (value != null && value == 0L) {
                        value = null
                    }
                    var display: String? = null
                    if (value != null) {
                        display = PriceFormatter.format(value, null, false, 1)
                    }
                    with(ProductPropertyView) { propView.setContentText(display ?: "") }
                    editText.addTextChangedListener(watcher)
                } else {
                    // On focus loss, the raw content is parsed and handed back as the price. Text
                    // that does not parse gives null.
                    val priceStr = propView.content
                    propView.setPriceValue(PriceFormatter.parseLongOrNull(priceStr), false)
                }
                return Unit
            }

            6 -> {
                val inputBar = firstArg as CommonInputBar
                val fragment = secondArg as ProductSkuFragment
                val code = p1 as String?
                val len = inputBar.editText.text.length
                // Unlike the product edit case, an empty field also shows the error here, since
                // length 0 is below 6.
                if (len < 6 || len >= 13) {
                    inputBar.setError(AppContextHolder.getAppContext().getString(R.string.product_hs_info_hs_code_error))
                } else {
                    inputBar.setError(null)
                }
                val code2 = code ?: ""
                val vm = fragment.getViewModel()
                vm.changed = true
                vm.sku.hsCode = code2
                val confirmTv = fragment.binding.confirmTv
                // In location mode, confirm stays disabled unless at least one location stock
                // entry has status 1. A null list also disables it, and the method returns early
                // without checking the bar code or HS code.
                if (fragment.productEditVm.afterData.isLocationMode) {
                    val mapResult = fragment.getViewModel().sku.locationStockList
                    val checkChecked = mapResult != null &&
                        mapResult.any { it.status == 1 }
                    // In location mode at least one enabled location is required
                    if (!checkChecked) {
                        confirmTv.isEnabled = false
                        return Unit
                    }
                }
                // Otherwise confirm needs an item bar code of at most 255 characters (null counts
                // as length 0) and an HS code that passes checkhsCode.
                confirmTv.isEnabled =
                    (fragment.getViewModel().sku.itemBarCode?.length ?: 0) <= 255 &&
                        fragment.getViewModel().sku.checkhsCode()
                return Unit
            }

            7 -> {
                val fragment = firstArg as ProductSkuFragment
                val binding = secondArg as ProductSkuFragmentBinding
                fragment.bindSkuInfo(binding)
                return Unit
            }

            8 -> {
                val binding = firstArg as FragmentDatacenterRankingTabBinding
                val fragment = secondArg as RankingTabFragment
                // Maps each UI state to a state-layout code: LOADING to 3, ERROR to 1, EMPTY to 2,
                // CONTENT to 0. Any other state leaves the layout unchanged.
                when (p1 as UiState) {
                    UiState.LOADING -> {
                        binding.stateLayout.setViewState(3)
                    }

                    UiState.ERROR -> {
                        binding.stateLayout.setViewState(1)
                        val retry = binding.stateLayout
                            .findViewById<View?>(R.id.btn_retry)
                        // The retry button is looked up in the error layout and only shown and
                        // wired if that layout contains it.
                        if (retry != null) {
                            retry.visibility = View.VISIBLE
                            ViewClickBinder.bind(retry, RetryClickListener2(fragment, 4))
                        }
                    }

                    UiState.EMPTY -> {
                        binding.stateLayout.setViewState(2)
                    }

                    UiState.CONTENT -> {
                        binding.stateLayout.setViewState(0)
                    }

                    else -> {
                    }
                }
                return Unit
            }

            9 -> {
                val binding = firstArg as DatacenterFragmentRealtimeOrderBinding
                val fragment = secondArg as RealtimeOrderFragment
                val data = p1 as RtTodayOverviewData
                // Fills the formatted count and amount into the string resource and parses the
                // result as HTML, so markup in the resource is shown as styled text.
                binding.tvTodayTotal.text = Html.fromHtml(
                    fragment.getString(
                        R.string.Analytics_Totalquantity,
                        NumberFormatter.format(data.payOrderCnt),
                        MoneyFormatter.formatAmount(data.payOrderAmt)
                    )
                )
                return Unit
            }

            10 -> {
                val session = firstArg as RiskSdk.RiskSession
                val request = secondArg as ChallengeRequest
                val captchaType = p1 as String
                // Closes the risk session as verified, combining the request's verify type and
                // serial number with the captcha type passed in.
                RiskSdk.finish(
                    session,
                    RiskResult.Verified(
                        RiskVerification(
                            request.verifyType,
                            captchaType,
                            request.serialNo,
                            null
                        )
                    )
                )
                return Unit
            }

            11 -> {
                val scanner = firstArg as MaskScanner
                val maskType = secondArg as MaskType
                val tail = p1 as String
                // Splits the value into its leading whitespace and the rest. For "  \"abc\"" the
                // prefix is two spaces and trimmed is "\"abc\"".
                val trimmed = tail.trimStart().toString()
                val startMask = tail.substring(0, tail.length - trimmed.length)
                // Needs at least two characters, so a lone quote character is not treated as a
                // quoted value.
                var withQuotes =
                    trimmed.length >= 2 && trimmed.first() == '"' && trimmed.last() == '"'
                val rawContent = if (withQuotes) trimmed.substring(1, trimmed.length - 1) else trimmed
                val masked = scanner.maskValue(maskType, rawContent)
                // The whitespace prefix is always kept. With the example above and a masked result
                // M, the output is two spaces followed by "\"M\"". If the scanner returns null,
                // the trimmed text comes back unchanged, so the whole tail is returned as it was.
                return startMask + if (masked != null) {
                    if (withQuotes) {
                        "\"" + masked + "\""
                    } else {
                        masked
                    }
                } else {
                    trimmed
                }
            }

            12 -> {
                val dialog = firstArg as SelectBrAboutProductDialog
                val fragment = secondArg as EditBrcodeFragment
                val item = p1 as StockSearchResponse
                // Entries opened from search open the product creation page for the chosen product
                // id. Other sources add the item to the scan list instead. The dialog is dismissed
                // on both paths.
                if (dialog.source == "EXTRA_DATA_FROM_SEARCH") {
                    PageRouter(
                        fragment.requireContext(),
                        "/activity/create/product"
                    )
                        .withValue("EXTRA_SPU_SEQ", item.productId)
                        .navigate()
                } else {
                    dialog.scanAddViewModel.addScannedProduct(item, true)
                }
                dialog.dismiss()
                return Unit
            }

            13 -> {
                val fragment = firstArg as ShopDoubleCheckFragment
                val send = secondArg as SendVerifyCodeRsp
                // Sends the entered code with the current handle and the serial number from the
                // earlier send response; a null serial number is sent as an empty string.
                val code = p1 as String
                (fragment.getViewModel() as ShopDoubleCheckVm)
                    .sendVerifyCode((fragment.getViewModel() as ShopDoubleCheckVm).currentHandle(), send.serialNo.orEmpty(), code)
                return Unit
            }

            14 -> {
                val binding = firstArg as ShopOpLogFragmentBinding
                val fragment = secondArg as ShopOpLogFragment
                // Shows the filter count held by the view model's repository request object, which
                // must be a GetShopLogReq or the cast throws.
                binding.tvFilterCount.text =
                    ((fragment.getViewModel() as ShopOpLogVm).repo.secondary as com.eltator.shop.setting.models.GetShopLogReq).filterCount.toString()
                return Unit
            }

            15 -> {
                val fragment = firstArg as ShopSettingFragment2
                val binding = secondArg as ShopFragmentShopSetting2Binding
                val config = p1 as AbTestConfig
                // Each settings entry below reads its own A/B config, builds a URL from the base
                // subdomain (empty if unset), and is shown only when that URL is non-blank.
                val isCombo = config.getConfig(AbTestConfig.AbtestConfigEnum.COMBO_SETTING.key)
                val comboUrl = if (isCombo != null) {
                    isCombo.getFixedUrl(ApiConfig.baseSubdomain ?: "")
                } else null
                if (comboUrl != null && !comboUrl.isBlank()) {
                    // The permission request and the view changes share one try block. If anything
                    // in it throws, the error is logged and the combo entry is hidden.
                    try {
                        val serviceX = ServiceLocator
                            .get(MarqueeGuideService::class.java)
                        serviceX?.want(AdminSource.PLAN_SETTINGS)
                        for (v in arrayOf(
                            binding.comboSetting,
                            binding.comboSettingDivider
                        )) {
                            v.visibility = View.VISIBLE
                        }
                        binding.comboSetting.setOnClickListener(
                            ShopSettingClickListener(fragment, comboUrl, 2)
                        )
                    } catch (e2: Exception) {
                        Logger2.log("e: $e2")
                        fragment.hideComboSetting()
                    }
                } else {
                    fragment.hideComboSetting()
                }
                // The bill entry follows the same pattern as the combo entry, with its own URL and
                // listener index 0.
                val isBillSetting = config.getConfig(AbTestConfig.AbtestConfigEnum.BILL_SETTING.key)
                val billUrl = if (isBillSetting != null) {
                    isBillSetting.getFixedUrl(ApiConfig.baseSubdomain ?: "")
                } else null
                if (billUrl != null && !billUrl.isBlank()) {
                    try {
                        val serviceX = ServiceLocator
                            .get(MarqueeGuideService::class.java)
                        serviceX?.want(AdminSource.PLAN_SETTINGS)
                        fragment.setBillSettingVisible(true)
                        binding.billSetting.setOnClickListener(
                            ShopSettingClickListener(fragment, billUrl, 0)
                        )
                    } catch (e3: Exception) {
                        Logger2.log("e: $e3")
                        fragment.setBillSettingVisible(false)
                    }
                } else {
                    fragment.setBillSettingVisible(false)
                }
                // The staff entry asks for the staff-settings permission, unlike the combo and
                // bill entries, and is shown or hidden the same way.
                val isStaffSetting = config.getConfig(AbTestConfig.AbtestConfigEnum.PERMISSION_SETTING.key)
                val staffUrl = if (isStaffSetting != null) {
                    isStaffSetting.getFixedUrl(ApiConfig.baseSubdomain ?: "")
                } else null
                if (staffUrl != null && !staffUrl.isBlank()) {
                    try {
                        val serviceX = ServiceLocator
                            .get(MarqueeGuideService::class.java)
                        serviceX?.want(AdminPermission.staffSettings)
                        fragment.setStaffsSettingVisible(true)
                        binding.staffsSetting.setOnClickListener(
                            ShopSettingClickListener(fragment, staffUrl, 3)
                        )
                    } catch (e4: Exception) {
                        Logger2.log("e: $e4")
                        fragment.setStaffsSettingVisible(false)
                    }
                } else {
                    fragment.setStaffsSettingVisible(false)
                }
                // The basic settings entry has no A/B config. It is shown unless the permission
                // request or the click wiring throws.
                try {
                    val serviceX = ServiceLocator
                        .get(MarqueeGuideService::class.java)
                    serviceX?.want(AdminPermission.settings)
                    fragment.setBasicSettingVisible(true)
                    ViewClickBinder.bind(fragment.binding.basicSetting, SettingsMenuClickListener(fragment, 5))
                } catch (e5: Exception) {
                    Logger2.log("e: $e5")
                    fragment.setBasicSettingVisible(false)
                }
                val isBrandSetting = config.getConfig(AbTestConfig.AbtestConfigEnum.BRAND_SETTING.key)
                val brandUrl = if (isBrandSetting != null) {
                    isBrandSetting.getFixedUrl(ApiConfig.baseSubdomain ?: "")
                } else null
                // The brand entry is not wrapped in try and makes no permission request, so any
                // exception here reaches the caller.
                if (brandUrl != null && !brandUrl.isBlank()) {
                    fragment.setBrandSettingVisible(true)
                    fragment.binding.brandSetting.setOnClickListener(
                        ShopSettingClickListener(fragment, brandUrl, 1)
                    )
                } else {
                    fragment.setBrandSettingVisible(false)
                }
                return Unit
            }

            16 -> {
                val holder = firstArg as LocationQuantityHolder
                val item = secondArg as ProductLocationInfo
                val quantity = p1 as Double?
                val callback = holder.onLocationChanged
                val gson = GsonHolder.gson
                // Deep copy through JSON so the bound item stays untouched
                val copied: ProductLocationInfo = gson.fromJson(
                    gson.toJson(item),
                    object : TypeToken<ProductLocationInfo>() {}.type
                )
                // Truncates the double, so 3.7 becomes 3. A null quantity stays null.
                copied.quantity = quantity?.toInt()
                callback(copied)
                return Unit
            }

            17 -> {
                val activity = firstArg as SmartReplyAdviceActivity
                val binding = secondArg as Mc2SmartReplyAdviceActivityBinding
                val config = p1 as AbTestConfig
                activity.setupGptDescription(binding)
                return Unit
            }

            18 -> {
                val tCost = firstArg as Ref.LongRef
                val task = secondArg as BaseTask2
                val builder = AppGlobals2.sharedHelper
                // A start line is written only when the shared helper is enabled. The timing below
                // runs either way.
                if (builder.enabled) {
                    builder.state.write("StartupDispatcher ${task.info().name} starting")
                }
                val startMs = System.currentTimeMillis()
                task.execute()
                // Stores the elapsed time in the shared LongRef so the caller can read it after
                // this call. For example, a start of 1000 ms and an end of 1250 ms gives 250,
                // which is also saved on the task info.
                tCost.element = System.currentTimeMillis() - startMs
                task.info().cost = tCost.element
                return Unit
            }

            19 -> {
                val activity = firstArg as FragmentActivity?
                val view = secondArg as StockBaseView
                val allowed = p1 as Boolean
                // Does nothing unless permission was granted and an activity is present.
                if (allowed && activity != null) {
                    // Opens the scanner only on devices that report a camera. Otherwise it shows a
                    // one-button confirm dialog with the failure title and the camera tip.
                    if (activity.packageManager
                            .hasSystemFeature("android.hardware.camera.any")
                    ) {
                        PageRouter(activity, "/activity/scan")
                            .withValue("from", "ProductSku")
                            .navigate()
                    } else {
                        val title = view.resources.getString(R.string.common_operate_fail)
                        val confirmText = view.resources.getString(R.string.product_camera_tip)
                        val callback = ConfirmCallback2(23)
                        val dialog = ConfirmDialog()
                        val bundle = Bundle()
                        if (title != null) {
                            bundle.putString("title", title)
                        }
                        bundle.putString("content", confirmText)
                        dialog.arguments = bundle
                        dialog.onConfirm = callback
                        dialog.hideLeftButton = true
                        dialog.show(activity)
                    }
                }
                return Unit
            }

            20 -> {
                val holder = firstArg as StockLocationInfo
                val binding = secondArg as ProductStockDetailLocationInfoBinding
                val location = p1 as ProductLocationInfo
                // Passes the chosen location to the view model's location-list callback, if there
                // is one, then shows the SKU's location display name. That name is read after the
                // callback runs, so it can reflect the callback's update.
                holder.skuDetailVm?.getLocationList()?.invoke(location)
                binding.tvSaleLocationData.text =
                    holder.skuDetailVm?.getSku()?.locationInfoDisplayName
                return Unit
            }

            21 -> {
                val tagBinder = firstArg as TagBinder
                val items = secondArg as Array<SortTagItem>
                val db = p1 as androidx.sqlite.SQLiteConnection
                // Writes all the tag items through the insert-or-replace adapter on the given
                // connection.
                tagBinder.insertOrReplaceAdapter.insert(db, items)
                return Unit
            }

            22 -> {
                val sql = firstArg as String
                val tagNames = secondArg as List<String>
                val db = p1 as androidx.sqlite.SQLiteConnection
                val stmt = db.prepare(sql)
                try {
                    // SQLite parameters start at index 1, so the names ["a", "b"] are bound to
                    // parameters 1 and 2 in list order.
                    var bindIndex: Int = 1
                    for (name in tagNames) {
                        stmt.bindText(bindIndex, name)
                        bindIndex += 1
                    }
                    // Column positions are found once, before reading rows. A result without one
                    // of these four columns throws instead of returning partial rows.
                    val idIdx = androidx.room.util.getColumnIndexOrThrow(stmt, "id")
                    val nameIdx = androidx.room.util.getColumnIndexOrThrow(stmt, "name")
                    val textColorIdx = androidx.room.util.getColumnIndexOrThrow(stmt, "textColor")
                    val bgColorIdx = androidx.room.util.getColumnIndexOrThrow(stmt, "backgroundColor")
                    val result = ArrayList<SortTagItem>()
                    // Adds one tag item per result row until step reports no more rows. An empty
                    // result gives an empty list.
                    while (stmt.step()) {
                        result.add(
                            SortTagItem(
                                stmt.getText(idIdx),
                                stmt.getText(nameIdx),
                                stmt.getText(textColorIdx),
                                stmt.getText(bgColorIdx)
                            )
                        )
                    }
                    return result
                } finally {
                    // The statement is closed whether the query returns or throws.
                    stmt.close()
                }
            }

            else -> {
                val binding = firstArg as FragmentDatacenterTimepickerBinding
                val fragment = secondArg as TimePickerFragment
                val setting = p1 as CompareSetting
                // Shows the description for the compare setting currently held by the helper, not
                // for the argument. The !! throws if that value is null.
                binding.settingDesc.text = binding.root.resources
                    .getString(fragment.helper.currentCompare.value!!.textRes)
                return Unit
            }
        }
    }
}
