/*
 * Handles the product pick for a buy-X-free-Y discount. It opens the product picker seeded with
 * the view model's current selection. When a result comes back, it replaces the view model's
 * product, category and SKU lists and rebuilds the effect-scope values for the chosen product
 * type. It then submits the benefit and redraws the product row. A cancelled pick, where the
 * picker returns null, leaves all state and the row untouched.
 */
package com.eltator.discount.ui.edit

import com.eltator.admin.R
import com.eltator.discount.databinding.DiscountConditionCustomerBuyLayoutBinding
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.ui.DiscountSelectProductActivity
import com.eltator.discount.ui.model.DiscountProductType

internal suspend fun DiscountConditionModule.selectBuyXFreeYProducts(
    thisApply: DiscountConditionCustomerBuyLayoutBinding,
    binding: DiscountConditionCustomerBuyLayoutBinding
) {
    // Only single selection is allowed. The same form-ready check feeds both auto-discount flags,
    // and maxAccumulateNum is null when the edit form, its request or its value is absent.
    DiscountSelectProductActivity.selectProducts(
        fragment = this@selectBuyXFreeYProducts,
        title = getString(R.string.discount_customer_buy),
        multiSelected = false,
        productType = discountConditionVm.productType,
        products = discountConditionVm.productItems,
        sortations = discountConditionVm.productSortations,
        skus = discountConditionVm.productSkus,
        isAutoDiscount = discountConditionVm.initiated && discountConditionVm.isFormReady(),
        isEditAutoDiscount = discountConditionVm.initiated && discountConditionVm.isFormReady(),
        maxAccumulateNum = discountConditionVm.editFormVm?.editReq?.value?.maxAccumulateNum,
    )?.let {
        discountConditionVm.run {
            productType = it.productType
            // The three lists are cleared and refilled rather than merged, so the view model holds
            // exactly what the picker returned.
            productItems.clear()
            productSortations.clear()
            productSkus.clear()
            productItems.addAll(it.productItems)
            productSortations.addAll(it.productSortations)
            productSkus.addAll(it.productSkus)

            // The old scope list is emptied and dropped. Only the branch for the returned type
            // builds a new one, so any other product type leaves effectScopeValues null.
            effectScopeValues?.clear()
            effectScopeValues = null
            when (productType) {
                DiscountProductType.PRODUCT -> {
                    effectScopeValues = arrayListOf()
                    // Each picked product contributes one entry, passing its spuSeq as both
                    // constructor arguments.
                    productItems.forEach { p ->
                        effectScopeValues?.add(
                            CouponActivitySimpleDTO.ActivityEffectScopeValueVo(
                                p.spuSeq,
                                p.spuSeq
                            )
                        )
                    }
                }
                DiscountProductType.PRODUCT_SORTATION -> {
                    effectScopeValues = arrayListOf()
                    // Category entries carry the sortation id as both category and target id, and
                    // its default title as both names. A missing sortation yields null fields.
                    productSortations.forEach { p ->
                        effectScopeValues?.add(
                            CouponActivitySimpleDTO.ActivityEffectScopeValueVo(
                                categoryId = p.sortation?.sortationId,
                                targetId = p.sortation?.sortationId,
                                sortationName = p.sortation?.defaultTitle,
                                defaultSortationName = p.sortation?.defaultTitle
                            )
                        )
                    }
                }
                DiscountProductType.PRODUCT_SKU -> {
                    effectScopeValues = arrayListOf()
                    // Each SKU value is passed as both constructor arguments of its entry.
                    productSkus.forEach { p ->
                        effectScopeValues?.add(
                            CouponActivitySimpleDTO.ActivityEffectScopeValueVo(
                                p,
                                p
                            )
                        )
                    }
                }
                else -> {}
            }
            // This runs only after the lists and scope values are rebuilt, so the submitted
            // benefit reflects the new pick.
            submitBenefit()
        }
        DiscountConditionModule.bindProductLayout(this@selectBuyXFreeYProducts, thisApply, binding)
    }
}
