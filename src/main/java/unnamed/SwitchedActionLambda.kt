/*
 * A single Function0 that runs one of eleven UI actions, chosen by kind, across customer,
 * discount, gift card, live, order and stock screens. The three Any? fields hold that action's
 * participants and are cast to the types its branch expects, so each kind must be built with
 * matching argument types. Every branch works through side effects on fragments, bindings and view
 * models, and invoke always returns Unit.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.product.databinding.LiveProductDialogEditKeywordBinding
import com.eltator.admin.live.product.ui.dialog.LiveProductEditKeywordDialog
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.common.view.StockEditView
import com.eltator.customer.databinding.CustomerBaseInfoFragmentBinding
import com.eltator.customer.databinding.CustomerCreateFragmentBinding
import com.eltator.customer.databinding.CustomerMetaFieldFileDialogBinding
import com.eltator.customer.ui.CustomerBaseInfoFragment
import com.eltator.customer.ui.CustomerCreateFragment
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.dialog.CustomerMetaFieldFileDialog
import com.eltator.customer.ui.vm.CustomerCreateVM
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM
import com.eltator.discount.ui.DiscountOptActivity
import com.eltator.discount.ui.dialog.DiscountMoreOptDialog
import com.eltator.order.api.model.detail.OrderDetailEditItem
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.databinding.OrderDetailVbViewBinding
import com.eltator.order.databinding.OrderItemProductEditInfoBinding
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.GiftcardPriceViewBinding
import com.eltator.product.databinding.GiftcardProductPriceLayoutBinding
import com.eltator.product.databinding.ProductFragmentEditStockBinding
import com.eltator.product.ui.ProductEditStockFragment
import com.eltator.product.ui.stock.StockEditFragment
import com.eltator.product.ui.stock.data.QuantityType
import com.eltator.product.ui.stock.vm.ScanAddProductVm
import com.eltator.product.ui.view.GiftcardPriceView
import kotlin.jvm.internal.Ref

/**
 * The primary constructor takes first, kind, third, second, in that order; the positions map onto
 * the fields by name, not by place.
 */
class SwitchedActionLambda constructor(
    val first: Any?,
    val kind: Int,
    val third: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * Fixes kind 1, the customer-create address check, with the address fragment as second and the
     * binding as third.
     */
    constructor(first: CustomerCreateFragment, second: CommonAddressFragment, third: CustomerCreateFragmentBinding) : this(first, 1, third, second)
    override fun invoke(): Any? {
        // A kind outside 0..9 goes to the else branch, which removes a scanned stock entry.
        when (kind) {
            // Validates the customer-create form and submits it only if every check passes.
            0 -> {
                val fragment = first as CustomerCreateFragment
                val baseInfoFragment = third as CustomerBaseInfoFragment
                val addressFragment = second as CommonAddressFragment
                // The checks accumulate into isValid instead of returning early, so every failing
                // field shows its warning at the same time.
                var isValid = true
                if ((fragment.viewModel as CustomerCreateVM).emailMarketing == true) {
                    val email = fragment.baseInfoVm.email
                    if (email.isNullOrEmpty()) {
                        val msg = fragment.getString(R.string.input_email_for_subscribe)
                        val emailEdit = (baseInfoFragment.binding as CustomerBaseInfoFragmentBinding).email
                        emailEdit.setWarning(msg)
                        isValid = false
                    }
                }
                if ((fragment.viewModel as CustomerCreateVM).smsMarketing == true) {
                    val phone = fragment.baseInfoVm.phone
                    if (phone.isNullOrEmpty()) {
                        baseInfoFragment.showMobileWarning(fragment.getString(R.string.input_phone_for_subscribe))
                        isValid = false
                    }
                }
                if (!addressFragment.isFormComplete()) {
                    // The address is validated only when the form is incomplete. The validation
                    // call sits before && so its warnings still appear when an earlier check has
                    // already failed; writing isValid && ... would skip them.
                    isValid = addressFragment.validateRequiredFields(false) && isValid
                }
                if (isValid) {
                    fragment.viewModel.createCustomer(
                        addressFragment.buildAddressInfo(),
                        { TaskInvoker(fragment, 24).invoke() },
                    )
                }
            }
            // Recomputes address validity on its own and stores it. The title bar's right action
            // is enabled only when an address is required and valid.
            1 -> {
                val fragment = first as CustomerCreateFragment
                val addressFragment = second as CommonAddressFragment
                val binding = third as CustomerCreateFragmentBinding
                var isValid = true
                if (!addressFragment.isFormComplete()) {
                    isValid = addressFragment.validateRequiredFields(false)
                }
                fragment.isEmailSubscribeEnabled = isValid
                binding.titleBar.setRightEnable(fragment.isAddressRequired && isValid)
            }
            // Sets the file dialog's buttons from its file list. With no files, add shows with the
            // upload text and clear is hidden. With files on a list-type field, add shows with the
            // add text and clear shows too. With files on a single-value or null type, both are
            // hidden.
            2 -> {
                val fragment = first as CustomerMetaFieldFileDialog
                val binding = third as CustomerMetaFieldFileDialogBinding
                val type = second as CustomerMetaFieldValue.Type?
                if ((fragment.viewModel as CustomerMetaFieldFileVM).files.isEmpty()) {
                    binding.add.visibility = View.VISIBLE
                    binding.clear.visibility = View.GONE
                    binding.uploadBtn.setText(R.string.customer_metafield_file_upload_file)
                } else if (type != null && type.isList) {
                    binding.add.visibility = View.VISIBLE
                    binding.uploadBtn.setText(R.string.customer_metafield_add)
                    binding.clear.visibility = View.VISIBLE
                } else {
                    binding.add.visibility = View.GONE
                    binding.clear.visibility = View.GONE
                }
            }
            // Dismisses the options dialog first, then shows the delete confirmation.
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            3 -> {
                val fragment: DialogFragment = first as DiscountMoreOptDialog
                val spendPosition = third as Ref.IntRef
                val activity = second as DiscountOptActivity
                fragment.dismissAllowingStateLoss()
                DiscountOptActivity.showDeleteConfirmDialog(spendPosition, activity)
            }
            // Removes one gift card price row and refreshes the rows that remain.
            4 -> {
                val binding = first as GiftcardPriceViewBinding
                val priceEditView = third as GiftcardPriceEditView
                val priceView = second as GiftcardPriceView
                val container = binding.priceContainer
                // indexOfChild returns -1 when the view is no longer a child, so a repeated call
                // removes nothing.
                if (container.indexOfChild(priceEditView) != -1) {
                    binding.priceContainer.removeView(priceEditView)
                }
                // When exactly one price row remains, its delete icon is disabled and tinted grey,
                // so that last row cannot be deleted through it.
                if (binding.priceContainer.childCount == 1) {
                    val childAt = binding.priceContainer.getChildAt(0)
                    val childBinding: GiftcardProductPriceLayoutBinding = (childAt as GiftcardPriceEditView).binding
                    childBinding.deleteIv.isEnabled = false
                    childBinding.deleteIv.imageTintList = ColorStateList.valueOf(Color.parseColor("#B8BECC"))
                }
                // The add button is shown again, and onChanged, if set, receives the result of
                // validate(false).
                binding.addPrice.visibility = View.VISIBLE
                priceView.onChanged?.invoke(priceView.validate(false))
            }
            // Marks the marquee as loading. It then passes the request held in cont to the first
            // LiveEffectProvider child of the first FragmentContainer in the host activity.
            5 -> {
                val marqueeDelegate = first as ProductMarqueeDelegate
                val fragment = third as ConfirmDialog
                val cont = second as Ref.ObjectRef<*>
                marqueeDelegate.viewModel.marqueeLoading.setValue(true)
                val fragmentActivity = ActivityUtils.findFragmentActivity(fragment.context)
                if (fragmentActivity != null) {
                    var effectProvider: LiveEffectProvider? = null
                    val find = fragmentActivity.getSupportFragmentManager()
                        .getFragments()
                        .firstOrNull { it is FragmentContainer } as FragmentContainer?
                    if (find != null) {
                        val iterator = find.childFragmentManager.fragments.iterator()
                        while (iterator.hasNext()) {
                            val child = iterator.next()
                            if (child is LiveEffectProvider) {
                                effectProvider = child
                                break
                            }
                        }
                    }
                    // If no activity, container or provider is found, no item is added.
                    if (effectProvider != null) {
                        effectProvider.addItem("", cont.element as AppLiveEffectMarqueeReq)
                    }
                }
            }
            // Refreshes the submit button state and redraws every keyword row.
            6 -> {
                val dialog = first as LiveProductEditKeywordDialog
                val binding = third as LiveProductDialogEditKeywordBinding
                val skuKeywordAdapter = second as LiveProductEditKeywordDialog.SkuKeywordAdapter
                dialog.updateSubmitState(binding)
                skuKeywordAdapter.adapter.notifyDataSetChanged()
            }
            // Copies the edited quantity into the draft product, then asks the binder to refresh
            // it if a callback is set.
            7 -> {
                val productInfo = first as OrderDraftProductInfo
                val binding = third as OrderDetailVbViewBinding
                val productBinder = second as OrderDraftProductBinder
                productInfo.productNum = binding.numberEdit.value
                productBinder.requestUpdateProduct?.invoke()
            }
            // Does the same for an order edit item, storing the quantity as a Long. The refresh
            // callback is viewModel when that is non-null; otherwise it is whatever
            // concurrentController returns.
            8 -> {
                val editItem = first as OrderDetailEditItem
                val binding = third as OrderItemProductEditInfoBinding
                val delegate = second as OrderProductEditDelegate
                editItem.productNum = binding.numberEdit.value.toLong()
                val callback: Invokable? = delegate.viewModel ?: delegate.concurrentController?.invoke()
                callback?.invoke()
            }
            // Stores the edited value in the quantity that matches the current type and refreshes
            // from it. Types other than ACTUAL and SELLABLE are ignored.
            9 -> {
                val fragment = first as ProductEditStockFragment
                val stockEditView = third as StockEditView
                val binding = second as ProductFragmentEditStockBinding
                val stockType = fragment.quantityType
                if (stockType == QuantityType.ACTUAL) {
                    fragment.actualQty = stockEditView.value
                    fragment.refreshInitialNum(fragment.actualQty)
                    fragment.updateStockQuantity(binding, fragment.actualQty)
                } else if (stockType == QuantityType.SELLABLE) {
                    fragment.sellableQty = stockEditView.value
                    fragment.refreshInitialNum(fragment.sellableQty)
                    fragment.updateStockQuantity(binding, fragment.sellableQty)
                }
            }
            else -> {
                // Removes one scanned entry. A non-empty barcode string removes that string.
                // Otherwise, resp removes a stored response with the same barcode, product id and
                // SKU id.
                val fragment = first as StockEditFragment
                val barcodeNumber = third as String?
                val resp = second as StockSearchResponse?
                val scanAddProductVm = fragment.viewModel as ScanAddProductVm
                val stockBeans = scanAddProductVm.scanResults
                // updateHasProducts runs whenever either argument is non-null, even if nothing was
                // removed, for example with an empty barcode and a null resp.
                if (barcodeNumber != null || resp != null) {
                    if (barcodeNumber != null && barcodeNumber.isNotEmpty()) {
                        (stockBeans.value as ArrayList<Any?>?)?.remove(barcodeNumber)
                    } else if (resp != null) {
                        val list = stockBeans.value as ArrayList<Any?>?
                        if (list != null) {
                            var target: StockSearchResponse? = null
                            // The loop never breaks, so the last matching entry becomes the
                            // target.
                            for (obj in list) {
                                if (obj is StockSearchResponse) {
                                    val item = obj
                                    if (item.itemBarcode == resp.itemBarcode
                                        && item.productId == resp.productId
                                        && item.skuId == resp.skuId
                                    ) {
                                        target = obj
                                    }
                                }
                            }
                            // Removal happens after the loop because removing from an ArrayList
                            // while a for loop iterates over it throws
                            // ConcurrentModificationException.
                            if (target != null) {
                                list.remove(target)
                            }
                        }
                    }
                    scanAddProductVm.updateHasProducts()
                }
            }
        }
        return Unit
    }
}
