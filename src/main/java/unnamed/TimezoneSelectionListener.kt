/*
 * Packs many unrelated one-argument callbacks into a single function object: operationCode picks a
 * branch, and that branch casts storedHandler to the object it acts on and arg0 to the value it
 * receives. A mismatch between the code, the handler and the argument fails with
 * ClassCastException at the cast. Branches update view bindings, view-model state, dialogs, routes
 * or web callbacks and then return Unit. Code 8 returns a value instead, and code 4 returns null
 * for an unmatched mode. Any code not listed falls to the last branch.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.common.ui.select.SelectResult
import com.eltator.common.view.StockEditView
import com.eltator.datacenter.commodity.TopBrowseVM
import com.eltator.datacenter.commodity.VisitorSourceVM
import com.eltator.datacenter.databinding.DatacenterFragmentRegionTooltipBinding
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.api.model.ProductSortation
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.ui.dialog.sort.SelectSortData
import com.eltator.product.api.select.SelectProductSortationFragment
import com.eltator.product.api.select.SelectProductSortationV2Dialog
import com.eltator.product.api.widget.choose.SelectProductSkuDialog
import com.eltator.product.ui.dialog.sort.SelectSortTypeFragment
import com.eltator.product.ui.stock.detail.StockLocationInfo
import com.eltator.product.ui.stock.dialog.EditProductStockDialog
import com.eltator.realtime.model.RegionData
import com.eltator.shop.setting.models.BasicSettingForm
import com.eltator.shop.setting.models.BasicSettingValidator
import com.eltator.shop.setting.models.TimezoneOption
import com.eltator.shop.setting.ui.TimezoneSelectDialog
import com.eltator.shop.setting.vm.BasicSettingVM
import com.eltator.shopmanage.api.model.SelectShopMode
import com.eltator.shopmanage.ui.SelectShopActivity
import com.eltator.shopmanage.ui.dialog.SelectShopDialog
import com.eltator.shopmanage.ui.vm.SelectShopDialogVm
import com.eltator.shopmanage.ui.vm.ShopDoubleCheckVm
import org.json.JSONObject

class TimezoneSelectionListener(val storedHandler: Any?, val operationCode: Int) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        when (operationCode) {
            // Region tooltip: null data hides the view with alpha 0, which keeps its layout space;
            // otherwise each row pair shows only for a nonzero count.
            16 -> {
                val binding = storedHandler as DatacenterFragmentRegionTooltipBinding
                val data = arg0 as RegionData?
                if (data == null) {
                    binding.root.alpha = 0.0f
                } else {
                    binding.root.alpha = 1.0f
                    binding.tvVisitor.visibility = if (data.uv != 0L) View.VISIBLE else View.GONE
                    // Each count label copies its caption's visibility, so the caption must be set
                    // first; for example, uv 0 with payOrderCnt 5 shows only the order pair.
                    binding.tvVisitorCnt.visibility = if (binding.tvVisitor.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    binding.tvOrder.visibility = if (data.payOrderCnt != 0L) View.VISIBLE else View.GONE
                    binding.tvOrderCnt.visibility = if (binding.tvOrder.visibility != View.VISIBLE) View.GONE else View.VISIBLE
                    // Texts are filled even for hidden rows.
                    binding.tvVisitorCnt.text = ParcelWriter.formatCount(data.uv)
                    binding.tvOrderCnt.text = ParcelWriter.formatCount(data.payOrderCnt)
                    binding.tvCountry.text = data.countryName
                }
                return Unit
            }
            15 -> {
                // Timezone choice from the dialog; every path ends by dismissing it.
                val dlgComp = storedHandler as TimezoneSelectDialog
                val item = arg0 as TimezoneOption

                val vm = dlgComp.getViewModel() as BasicSettingVM
                val selectedVal = item.value
                val options = vm.timezoneOptions

                val optionsList = options.value ?: emptyList()
                // With no options loaded, or with a value that is not among them, the dialog just
                // closes and neither the form nor the list changes.
                if (optionsList.isEmpty()) {
                    dlgComp.dismiss()
                    return Unit
                }

                if (optionsList.all { it.value != selectedVal }) {
                    dlgComp.dismiss()
                    return Unit
                }

                val form = vm.formState
                val current: BasicSettingForm? = form.value
                if (current != null) {
                    val updated = current.copy(timezone = selectedVal)
                    // Only a real change updates the form and recomputes whether saving is
                    // allowed.
                    if (updated != current) {
                        form.value = updated
                        val notifier = vm.saveEnabled
                        val currentForm = vm.currentForm
                        // Saving is enabled only when a current form exists and buildRequest
                        // returns a request for the updated one.
                        val req = if (currentForm != null && BasicSettingValidator.buildRequest(currentForm, updated) != null) true else false
                        notifier.value = req
                    }
                }

                // Options are read again and rebuilt as a new list in which only entries whose
                // value equals the choice get true as the third copy argument; for example, values
                // A, B and C with B chosen give false, true, false.
                val currentOptions = options.value ?: emptyList()
                val mapped = ArrayList<TimezoneOption>(currentOptions.size)
                for (entry in currentOptions) {
                    mapped.add(entry.copy(entry.label, entry.value, entry.value == selectedVal))
                }
                options.value = mapped

                dlgComp.dismiss()
                return Unit
            }
            14 -> {
                // Location picks go to the stock detail's skuDetailVm; nothing happens when it is
                // null.
                val info = storedHandler as StockLocationInfo
                val widthResult = arg0 as SelectResult<ProductLocationInfo>
                val wrapper = info.skuDetailVm
                wrapper?.onLocationsSelected(widthResult)
                return Unit
            }
            17 -> {
                // Only clears the loading flag; the argument is unused.
                val vm0 = storedHandler as TopBrowseVM
                vm0.loading = false
                return Unit
            }
            6 -> {
                val fragment = storedHandler as SelectSortTypeFragment
                val item0 = arg0 as SelectItem<SelectSortData>
                fragment.onItemSelected(item0)
                return Unit
            }
            13 -> {
                val setter = storedHandler as StockEditView
                // Stepper value: null becomes 0, then the buttons refresh and the change callback
                // runs before the limit check.
                val v = arg0 as Int?
                setter.value = v ?: 0
                setter.updateButtons()
                setter.valueChangeCallBack?.invoke()
                // The same tip shows at either bound, inclusive; for example, with minValue 1 and
                // maxValue 99, values 1 and 99 show the toast but 50 does not.
                if (setter.value >= setter.maxValue || setter.value <= setter.minValue) {
                    val maxMsg = setter.resources.getString(com.eltator.admin.R.string.product_overflow_quantity_tip)
                    SingleToastUtil.showPlainToastOrDefault(maxMsg, 0)
                }
                return Unit
            }
            12 -> {
                val view: View = storedHandler as RecyclerView
                val data = arg0 as StockSearchResponse
                // The stock edit dialog opens only when the list's context resolves to a
                // FragmentActivity, with the product passed under BRCODE_PRODUCT_INFO and an empty
                // fragment tag.
                val activityRef: FragmentActivity? = ActivityUtils.getFragmentActivity(view.context)
                if (activityRef != null) {
                    val dlg = EditProductStockDialog()
                    val pair0 = "BRCODE_PRODUCT_INFO" to data
                    dlg.arguments = bundleOf(pair0)
                    val fm = activityRef.supportFragmentManager
                    dlg.show(fm, "")
                }
                return Unit
            }
            7 -> {
                // Forwards the selection result unchanged to the stored function.
                val cb = storedHandler as (SelectResult<*>) -> Unit
                cb.invoke(arg0 as SelectResult<*>)
                return Unit
            }
            3 -> {
                val selHost = storedHandler as SelectShopActivity
                val makeEp = arg0 as Boolean
                // True routes to the EP shop page with the animation field set to 0, 0 and closes
                // this activity; false adds the shop fragment in place.
                if (makeEp) {
                    val builder = ActivityRouteBuilder(selHost, "/activity/storemanage/select_ep_shop")
                    builder.putField("com.sankuai.waimai.router.activity.animation", intArrayOf(0, 0))
                    builder.start()
                    selHost.finish()
                } else {
                    SelectShopActivity.addSelectShopFragment(selHost)
                }
                return Unit
            }
            9 -> {
                val clip = storedHandler as ApiModule.ResultCallback?
                val idVal = arg0 as Int
                if (clip != null) {
                    val obj = JSONObject()
                    obj.put("id", idVal)
                    clip.onResult(obj.toString())
                }
                return Unit
            }
            1 -> {
                val adapter = storedHandler as SelectProductSortationFragment
                // Forwards the chosen sortation item to the fragment.
                val choice = arg0 as SelectItem<ProductSortation>
                adapter.onItemSelected(choice)
                return Unit
            }
            5 -> {
                val cb = storedHandler as ObserverHandler
                val res = arg0 as SelectResult<*>
                // Only the added items are passed on, copied into a new list.
                cb.onResult(res.addedItems.toList())
                return Unit
            }
            0 -> {
                val dialogRef = storedHandler as SelectProductSkuDialog
                val notifyEvent = arg0 as NotifyRvRefresh
                // Replays the list change on the SKU dialog's adapter; this is skipped while that
                // adapter is null.
                dialogRef.itemAdapter?.let { notifyEvent.notifyAdapter(it) }
                return Unit
            }
            11 -> {
                val act = storedHandler as ActionDispatcher
                // The argument is only checked to be a Throwable; the dispatcher is always told
                // false.
                arg0 as Throwable
                act.invoke(false)
                return Unit
            }
            4 -> {
                val selectorHost = storedHandler as SelectShopDialog
                val modeEnum = arg0 as SelectShopMode?
                when (modeEnum) {
                    SelectShopMode.SELECT_SHOP -> {
                        val argsBundle0 = Bundle()
                        selectorHost.arguments?.let { argsBundle0.putAll(it) }
                        argsBundle0.putSerializable("select_shop_mode", SelectShopMode.SELECT_SHOP)
                        selectorHost.showSelectShopFragment(argsBundle0)
                    }
                    SelectShopMode.SELECT_EP_SHOP -> {
                        val argsBundle1 = Bundle()
                        selectorHost.arguments?.let { argsBundle1.putAll(it) }
                        argsBundle1.putSerializable("select_shop_mode", SelectShopMode.SELECT_EP_SHOP)
                        argsBundle1.putString("ep_token", (selectorHost.getViewModel() as SelectShopDialogVm).token)
                        argsBundle1.putSerializable("ep_info", (selectorHost.getViewModel() as SelectShopDialogVm).selectedOrg)
                        selectorHost.showSelectShopFragment(argsBundle1)
                    }
                    SelectShopMode.SELECT_NO_EP_SHOP -> {
                        val argsBundle2 = Bundle()
                        selectorHost.arguments?.let { argsBundle2.putAll(it) }
                        argsBundle2.putSerializable("select_shop_mode", SelectShopMode.SELECT_NO_EP_SHOP)
                        selectorHost.showSelectShopFragment(argsBundle2)
                    }
                    else -> {
                        // A null or unlisted mode calls throwUnreachableBranch, and the branch
                        // answers null.
                        throwUnreachableBranch()
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                val holder = storedHandler as ShopDoubleCheckVm
                // Any error resets the verify code result to an empty string.
                arg0 as Throwable
                holder.verifyCodeResult.value = ""
                return Unit
            }
            2 -> {
                val producer = storedHandler as SelectProductSortationV2Dialog
                val ansEvent = arg0 as NotifyRvRefresh
                // Same replay as code 0, on the V2 dialog's multiTypeAdapter.
                producer.multiTypeAdapter?.let { ansEvent.notifyAdapter(it) }
                return Unit
            }
            18 -> {
                // A web page's title-bar button was tapped: the page gets the button id kept in
                // the view's tag.
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = storedHandler as (Int) -> Unit
                // The view's tag must hold an Int, or this cast throws.
                onButtonClick((arg0 as View).tag as Int)
                return Unit
            }
            8 -> {
                val provider = storedHandler as ValueProvider<*>
                // The only branch whose result is a value read from its handler rather than Unit.
                return provider.value
            }
            else -> {
                // Catches every code that has no branch of its own, so an unlisted code expects a
                // VisitorSourceVM.
                val launcher = storedHandler as VisitorSourceVM
                launcher.isLoading = false
                return Unit
            }
        }
    }
}
