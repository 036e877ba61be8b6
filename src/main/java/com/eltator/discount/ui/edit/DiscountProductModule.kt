/*
 * Shows and edits which products a discount applies to, using the product view model shared with
 * the host activity. The local bindProductType helper fills the summary label and warning icon
 * from that view model's selection. Tapping the module opens the product picker with the current
 * selection, and waits inside a lifecycle-bound coroutine. When the picker returns a result, the
 * fragment copies it into the view model, merges the matching scope fields into the edit form's
 * request, and then redraws the summary.
 */
package com.eltator.discount.ui.edit

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.discount.databinding.DiscountProductModuleBinding
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.DiscountSelectProductActivity
import com.eltator.discount.ui.edit.vm.DiscountProductVm
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.DiscountProductVM
import kotlinx.coroutines.launch
import unnamed.appContext
import unnamed.onClick

class DiscountProductModule : BaseMvvmFragment<DiscountProductModuleBinding, DiscountProductVm>(){
    /**
     * Declared with activityViewModels, so it is scoped to the host activity and shared with any
     * other fragment there that asks for the same type, unlike the DiscountProductVm type
     * parameter.
     */
    val discountProductVm: DiscountProductVM by activityViewModels()

    override fun initViews() {
        binding.apply {
            fun bindProductType() {
                // Each branch shows a count when the matching list is non-empty and a placeholder
                // otherwise; any other product type shows the all-products text.
                when(discountProductVm.productType) {
                    DiscountProductType.PRODUCT -> {
                        // takeIf turns a size of 0 into null so the elvis falls back to the
                        // placeholder, while a size of 3 formats Order_Products with 3.
                        productTypeTv.text = discountProductVm.products.size.takeIf { it > 0 }?.let {
                            appContext().getString(R.string.Order_Products, it)
                        } ?: getString(R.string.designated_product)
                    }
                    DiscountProductType.PRODUCT_SORTATION -> {
                        productTypeTv.text = discountProductVm.sortations.size.takeIf { it > 0 }?.let {
                            appContext().getString(R.string.discount_x_product_sortations, it)
                        } ?: getString(R.string.designated_product_category)
                    }
                    DiscountProductType.PRODUCT_SKU -> {
                        productTypeTv.text = discountProductVm.skuSeqs.size.takeIf { it > 0 }?.let {
                            appContext().getString(R.string.discount_x_product_skus, it)
                        } ?: getString(R.string.designated_product_sku)
                    }
                    else -> productTypeTv.setText(R.string.all_products)
                }
                // The warning icon is shown exactly when isValid() returns false, and is
                // re-evaluated every time this helper runs.
                warnIv.isVisible = !discountProductVm.isValid()
            }

            bindProductType()
            root.onClick {
                lifecycleScope.launch {
                    // selectProduct suspends until the picker closes, so the code after it runs
                    // only once a choice has been made or cancelled.
                    val result = DiscountSelectProductActivity.selectProduct(
                        this@DiscountProductModule,
                        getString(R.string.discount_adapter_product),
                        true,
                        productType = discountProductVm.productType,
                        products = discountProductVm.products,
                        sortations = discountProductVm.sortations,
                        skuSeqs = discountProductVm.skuSeqs,
                        orderUseLimit = discountProductVm.orderUseLimit,
                        exclude = discountProductVm.run { initiated && isFormReady() },
                        initiated = discountProductVm.initiated,
                        maxSelect = discountProductVm.run { editFormVm?.editReq?.value?.maxAccumulateNum },
                        excludeSkus = discountProductVm.run {
                            // excludeSkus stays null unless the view model is initiated and its
                            // discount type is FIXED_AMOUNT; only then is it the size of the
                            // request's benefitConditions, which can itself be null.
                            if (!initiated || discountType != DiscountType.FIXED_AMOUNT) {
                                null
                            } else {
                                editFormVm?.editReq?.value?.benefitConditions?.size
                            }
                        },
                        skuEntrance = discountProductVm.productType != DiscountProductType.ALL && discountProductVm.run {
                            editFormVm?.editReq?.value?.discountType == 2
                        },
                    )
                    // A null result leaves the view model, the request and the label unchanged.
                    result ?: return@launch
                    with(discountProductVm) {
                        productType = result.productType
                        orderUseLimit = result.orderUseLimit
                        // Each list is cleared before addAll, so the picker's result replaces the
                        // old selection instead of adding to it, and the list sizes stay correct
                        // for the label.
                        products.clear()
                        sortations.clear()
                        products.addAll(result.products)
                        sortations.addAll(result.sortations)
                        skuSeqs.clear()
                        skuSeqs.addAll(result.skuSeqs)
                        // The safe call skips the merge when editFormVm is null, but the view
                        // model is still updated. PRODUCT_SKU and ALL fall into the else branch
                        // and send a null value list. orderUseLimit is sent only when the scope is
                        // not ALL.
                        editFormVm?.mergeRequest(
                            DiscountEditReq(
                                effectScopeType = productType.type,
                                effectScopeValueList = when(productType) {
                                    DiscountProductType.PRODUCT -> {
                                        // The product's spuSeq fills both productId and spuSeq.
                                        products.map {
                                            CouponActivitySimpleDTO.ActivityEffectScopeValueVo(
                                                productId = it.spuSeq,
                                                spuSeq = it.spuSeq
                                            )
                                        }
                                    }
                                    DiscountProductType.PRODUCT_SORTATION -> {
                                        // A null sortation gives null ids and titles in that
                                        // entry, but the entry is still added.
                                        sortations.map { info ->
                                            CouponActivitySimpleDTO.ActivityEffectScopeValueVo(
                                                categoryId = info.sortation?.sortationId,
                                                sortationName = info.sortation?.defaultTitle,
                                                targetId = info.sortation?.sortationId,
                                                defaultSortationName = info.sortation?.defaultTitle
                                            )
                                        }
                                    }
                                    else -> null
                                },
                                orderUseLimit = orderUseLimit.takeIf { discountProductVm.productType != DiscountProductType.ALL }
                                ),
                            showSaveHint = true
                        )
                    }
                    // Runs after the view model is updated, so the label and warning reflect the
                    // new selection.
                    bindProductType()
                }
            }
        }
    }
}
