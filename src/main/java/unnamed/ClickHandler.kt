/*
 * Routes clicks from many list rows, dialogs and fragments through one View.OnClickListener,
 * choosing the branch by an integer type code. Each branch casts target and payload to the classes
 * that code expects. It then either passes the payload to a callback on the target or acts on the
 * target directly, for example by dismissing a dialog after handing on its select result, toggling
 * select-all on a loader, or opening a web page. Callers must pair each type with target and
 * payload of the matching classes, because a mismatch is only found when the click arrives, as a
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.databinding.CommonSelectDialogBinding
import com.eltator.common.ui.list.select.CheckState
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.list.select.SelectParentItem
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.configurationcenter.bean.IUpdate
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.ui.ShopFrozenStateFragment
import com.eltator.home.ui.ShopLogOffStateFragment
import com.eltator.home.ui.ShopStopedStateFragment
import com.eltator.messagecenter2.databinding.Mc2MessagecenterSelectMsgLayout2Binding
import com.eltator.messagecenter2.select.ConversationFilterManager
import com.eltator.messagecenter2.select.SelectMsgDialog
import com.eltator.product.api.model.MyLocationListRsp
import com.eltator.product.api.model.ProductCountryCode
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.SkuFooterItemData
import com.eltator.product.api.model.StockFlowSingleItemData
import com.eltator.product.api.select.SelectProductSortationV2Dialog
import com.eltator.product.api.widget.choose.SelectProductSkuDialog
import com.eltator.product.ui.SelectProductDialog
import com.eltator.product.ui.fillter.location.FillterLocationDialog
import com.eltator.product.ui.stock.detail.SelectLocationDialog
import com.eltator.product.ui.stock.detail.StockLocationInfo
import com.eltator.shop.setting.ui.ShopFragment
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException
import com.eltator.shopmanage.databinding.ShopmanageDoubleCheckFragmentBinding
import com.eltator.shopmanage.ui.ShopDoubleCheckFragment
import com.eltator.shopmanage.ui.vm.ShopDoubleCheckVm
import com.eltator.common.ui.list.select.MultiSelectListLoader
import com.eltator.common.ui.list.select.children.MultiSelectChildrenListLoader

/**
 * The meaning of target and payload is set separately for each branch. Any type outside 0 to 28,
 * including negative values, falls to the else branch, which expects a Sku and its stock location
 * info.
 */
class ClickHandler(val type: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val target = target as SelectedItemHolder
                // Callbacks are called with a safe call, so a holder with no callback set ignores
                // the click without error.
                target.callback?.invoke((payload as SelectItem<*>))
            }

            1 -> {
                val target = target as OptionItemHolder
                target.callback?.invoke((payload as SelectItem<*>))
            }

            2 -> {
                val target = target as OptionItemDelegate
                target.callback?.invoke((payload as SelectItem<*>))
            }

            3 -> {
                val target = target as LocationItemAdapterDelegate
                target.listener?.invoke((payload as MyLocationListRsp.LocationAddressResp))
                // The tracking event is reported on every click, after the listener runs, whether
                // or not a listener is set.
                with(ETrackPage) { view.reportViewEvent("5602", "051", "001", "001") }
            }

            4 -> {
                val target = target as ProductLocationHolder
                target.callback?.invoke((payload as ProductLocationInfo))
            }

            5 -> {
                val target = target as LocationListAdapter
                target.listener?.invoke((payload as SelectItem<ProductLocationInfo>))
            }

            6 -> {
                // This branch resets the message selection dialog. It sets the selected count to
                // zero, clears the conversation filters held in the shared singleton for every
                // user of it, and puts the title back to the generic filter-condition string.
                var target = this.target as SelectMsgDialog
                target.selectedCount = 0
                ConversationFilterManager.SingletonHolder.INSTANCE.resetFilters()
                payload as Mc2MessagecenterSelectMsgLayout2Binding
                payload.tvTitle.text = target.getString(R.string.Common_FilterCondition)
            }

            7 -> {
                val target = target as CountryCodeHolder
                // A null countryCode is passed on as an empty string, so the callback always
                // receives a non-null value.
                target.callback?.invoke((payload as ProductCountryCode).countryCode ?: "")
            }

            // This inverts the current state: if the select-all view is selected, the click
            // deselects everything, and otherwise it selects all.
            8 -> {
                (target as MultiSelectListLoader<*, *>).selectAll((payload as CommonSelectDialogBinding).selectAll.isSelected.not())
            }

            9 -> {
                // The loader result is cast to the product result type that the callback expects.
                // The dialog is dismissed even when no callback is set.
                var target = this.target as SelectProductDialog
                target.onSelectCallback?.invoke((payload as ItemSelectLoader<*, *>).getSelectResult() as com.eltator.common.ui.list.select.SelectResult<com.eltator.product.api.model.SelectorProductRes.SelectorProduct>)
                target.dismiss()
            }

            10 -> {
                // This branch toggles select-all on a parent/child loader. mSelectAll is the state
                // before the click, so allSelected is posted as its inverse. For example, if the
                // view shows all selected, false is posted and the deselect path runs.
                val binding = payload as CommonSelectDialogBinding
                var target = this.target as MultiSelectChildrenListLoader<*, *, *>
                val mSelectAll = binding.selectAll.isSelected
                val data = target.dataList
                target.allSelected.postValue(!mSelectAll)
                if (!mSelectAll) {
                    // If the limit is already reached, the handler returns here. allSelected has
                    // already been posted, but the count update and the refresh below do not run.
                    if (target.isSelectionLimitReached()) {
                        return
                    }
                    // The loader is cast to Any type arguments so that setParentChecked accepts
                    // the star-projected parent items. Parents are checked one at a time, in list
                    // order.
                    data.filterIsInstance<SelectParentItem<*, *>>()
                        .forEach {
                            @Suppress("UNCHECKED_CAST")
                            (target as MultiSelectChildrenListLoader<Any?, Any?, Any?>).setParentChecked(it as SelectParentItem<Any?, Any?>, true)
                        }

                    // refreshCheckStates is called only when this pass of checking parents reached
                    // the selection limit.
                    if (target.isSelectionLimitReached()) {
                        target.refreshCheckStates()
                    }
                } else {
                    // This is the deselect path. It clears both selected-child collections, then
                    // sets every child to UNCHECKED before calling updateCheckState on its parent.
                    target.selectedChildKeys.clear()
                    target.selectedChildren.clear()

                    data.filterIsInstance<SelectParentItem<*, *>>().forEach { parent ->
                        parent.getChildren().forEach { it.checkState = CheckState.UNCHECKED }
                        parent.updateCheckState()
                    }
                }

                // Both paths end here. selectedCount is set directly from getSelectedCount, while
                // allSelected and the list refresh are posted.
                target.selectedCount.value = target.getSelectedCount()

                // Op.ALL is used because the check state of any row may have changed.
                target.mutableFilter.postValue(NotifyRvRefresh(Op.ALL))
            }

            11 -> {
                var target = this.target as SelectProductSkuDialog
                // The child loader's result is given to dataHolder when one is set, and the dialog
                // is then dismissed in either case.
                target.dataHolder?.invoke((payload as ChildSelectLoader<*, *, *>).getSelectResult())
                target.dismiss()
            }

            12 -> {
                val target = target as OptionItemBinder
                target.callback?.invoke((payload as SelectItem<*>))
            }

            13 -> {
                val target = target as MultiSelectListLoader<*, *>
                target.selectAll((payload as CommonSelectDialogBinding).selectAll.isSelected.not())
            }

            14 -> {
                var target = this.target as SelectProductSortationV2Dialog
                target.dataHolder?.invoke((payload as ItemSelectLoader<*, *>).getSelectResult())
                target.dismiss()
            }

            15 -> {
                val target = target as SortationSelectorItemBinder
                target.listener?.invoke((payload as MdModel<com.eltator.product.api.model.SortationSelectorV2Vo>))
            }

            16 -> {
                val target = target as SelectSpuDelegate
                target.onCheckChanged?.invoke((payload as MdModel<com.eltator.product.api.model.SelectorProductRes.SelectorProduct>))
            }

            17 -> {
                val target = target as SortLocationDelegate
                target.sortListener?.invoke((payload as SelectItem<com.eltator.product.ui.dialog.sort.SelectSortData>))
            }

            18 -> {
                val target = target as SelectSpuDelegate2
                target.itemClickListener?.invoke((payload as SelectItem<com.eltator.product.api.model.ProductItem>))
            }

            19 -> {
                val target = target as FilterTypeItemDelegate
                target.itemCallback.invoke((payload as SelectItem<*>))
            }

            20 -> {
                // The fragment's viewModel is cast to ShopDoubleCheckVm. No check is sent when
                // accountInfo or its handle is null.
                var viewModel = (this.target as ShopDoubleCheckFragment).viewModel as ShopDoubleCheckVm
                payload as ShopmanageDoubleCheckFragmentBinding

                viewModel.accountInfo.value?.handle?.let { handle ->
                    viewModel.checkVerifyCode((payload.etVerificationCode.text?.trim()).toString(), handle)
                }
            }

            21 -> {
                // This branch reports a tracking event, then opens url from the fragment's
                // activity. Nothing opens if the fragment has no activity.
                val target = target as ShopFragment
                val url = payload as String
                with(ShopTrack) { view.reportViewEvent("3483", "006", component = "014") }
                // initWithTitleHide is true only when the SHOP_THEME_C config holds the
                // INIT_WITH_TITLE_HIDE extra equal to "1". A missing config, missing extras or a
                // missing key all give false.
                target.activity?.let { activity ->
                    val initWithTitleHide = ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
                        .getConfig(AbTestConfig.AbtestConfigEnum.SHOP_THEME_C.key)?.extra?.get(AbTestConfig.ExtraKeyEnum.INIT_WITH_TITLE_HIDE.key) == "1"
                    target.viewModel
                    // fixedUrl is built for the current shop domain, with an empty string when
                    // there is no domain. A missing config makes it null, and then url cannot
                    // equal it.
                    val fixedUrl = ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
                        .getConfig(AbTestConfig.AbtestConfigEnum.SHOP_THEME_C.key)?.getFixedUrl(CurrentShop.domain ?: "")
                    // The title bar is hidden only when opening the A/B tested theme URL
                    WebNavigator.openWebPage(activity, url, hideTitleBar = url == fixedUrl && initWithTitleHide)
                }
            }

            22 -> {
                // In this branch target is the update and payload is the fragment. The update is
                // applied only when it is valid and the fragment's shopInterface exists and
                // returns true from canUpdate. Otherwise a log line is written.
                val update = target as IUpdate
                val target = payload as ShopFragment
                if (update.isValid() && target.shopInterface?.canUpdate(update) == true) {
                    target.shopInterface?.applyUpdate(update, true)
                } else Logger2.log("asLiveData shop start")
            }

            23 -> {
                val target = target as ShopFrozenStateFragment
                val url = payload as String
                target.activity?.let { activity ->
                    try {
                        ServiceLocator.getService(ShopSessionService::class.java)?.want(AdminSource.PLAN_SETTINGS)
                        WebNavigator.openExternalUrl(activity, url)
                    } catch (t: Throwable) {
                        val router = ActivityRouteBuilder(activity, "/activity/noprivilege")
                        router.withString("NO_PRIVILEGE_TARGET_WEB_URI", url)
                        router.withStringArrayList("NO_PRIVILEGE_CODE_LIST", arrayListOf("sl-admin-settings-all/sl-admin-settings-plan"))
                        router.withBoolean("is_request_error", t is RequestErrorException)
                        router.withString("NO_PRIVILEGE_TITLE", AppContextHolder.getAppContext().getString(R.string.Store_Reminder))
                        router.start()
                    }
                }
            }

            24 -> {
                // Both shop state fragments pass the URL payload to their own openShopPage.
                val target = target as ShopLogOffStateFragment
                target.openShopPage(payload as String)
            }

            25 -> {
                val target = target as ShopStopedStateFragment
                target.openShopPage(payload as String)
            }

            // This is the generic branch: target is any one-argument function, and it receives the
            // payload unchanged.
            26 -> {
                (target as Function1<Any?, Unit>).invoke(payload)
            }

            27 -> {
                val target = target as StockRecordBinder
                // The callback receives the stockFlow field of the item, not the item itself.
                target.callback?.invoke((payload as StockFlowSingleItemData).stockFlow)
            }

            28 -> {
                val target = target as SkuFooterItemBinder
                // The listener receives the inverse of the footer's current expand flag, which is
                // the state to switch to.
                target.listener?.invoke(!(payload as SkuFooterItemData).expand)
            }

            else -> {
                // This is the fallback for every other type. It opens a location filter dialog
                // that preselects the SKU's selected locations, or none when that list is null.
                // Nothing opens when no activity can be found from the view's context.
                val target = target as Sku
                val payload = payload as StockLocationInfo
                val context = view.context

                ActivityUtils.findActivity(context)?.let { activity ->
                    val selectIds = target.getSelectedLocationList()
                    val detailVm = payload.skuDetailVm
                    // The selection type comes from the SKU detail view model. It defaults to
                    // EDIT_SKU when there is no view model or when the view model returns null.
                    val locationType = detailVm?.getSelectionType() ?: SelectLocationDialog.SelectLocationType.EDIT_SKU
                    val tmp = ActionDispatcher4(payload, 14)
                    val config = SelectConfig()
                    // The dialog shows no cancel button and uses the stock location search hint.
                    config.hideCancel = true

                    config.searchHint = AppContextHolder.getAppContext().getString(R.string.product_stock_search_location_hint)

                    FillterLocationDialog(config, selectIds ?: emptyList()).apply {
                        // Each result from the dialog is passed to a UiCallback that wraps the
                        // dispatcher built above.
                        resultCallback = { UiCallback(tmp, 13).invoke(it) }
                        // When arguments is null, the selection type is not stored.
                        arguments?.putSerializable("SelectLocationType", locationType)
                    }.showFromContext(activity)
                }
            }
        }
    }
}
