/*
 * Holds the "customer gets" half of a buy-X-free-Y discount: the benefit kind and value, how many
 * items are given, an accumulation limit, and the target products. submitReq builds a request from
 * these fields and merges it through editFormVm's mergeRequest. With its flag set, it sends only
 * the limit. onEdit restores everything from a loaded request and adds placeholder product entries
 * flagged isFakeData. isValid only constrains BUY_X_FREE_Y.
 */
package com.eltator.discount.ui.vm

import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.model.DiscountType
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation
import com.eltator.product.api.model.SortationInfo

class DiscountCustomerGetVM : AbsDiscountModuleVM() {
    // 0: percentage off, 1: free (100% off), 2: fixed amount
    var benefitType: Int = 0
    var offPercent: Int? = null
    var benefitAmount: Long? = null
    var benefitCount: Int? = null
    /**
     * -1 means no limit and 0 fails isValid. Null goes out as -1 in a limit-only submit but as
     * null in a full submit.
     */
    var maxAccumulateNum: Int? = null
    var benefitProducts: ArrayList<ActivityBenefitConditionDTO.BenefitProductVo>? =
        null
    var productType: DiscountProductType = DiscountProductType.PRODUCT
    val productItems: ArrayList<ProductItem> = arrayListOf()
    val productSortations: ArrayList<ProductSortation> = arrayListOf()
    val productSkus: ArrayList<String> = arrayListOf()
    override fun isValid(): Boolean {
            return when (discountType) {
                DiscountType.BUY_X_FREE_Y -> {
                    // All three checks must hold, and a null maxAccumulateNum passes the last one.
                    hasProductSelection && hasBenefitValue && maxAccumulateNum != 0
                }

                else -> true
            }
        }

    val hasBenefitValue: Boolean
        get() {
            // Free, type 1, needs no value and always passes.
            return when (benefitType) {
                0 -> (offPercent ?: 0) > 0
                2 -> (benefitAmount ?: 0L) > 0L
                else -> true
            }
        }

    val hasProductSelection: Boolean
        get() {
            // A benefitCount that is null or at most 0 fails before the product lists are checked.
            if ((benefitCount ?: 0) <= 0) return false
            return when (productType) {
                DiscountProductType.PRODUCT -> productItems.isNotEmpty()
                DiscountProductType.PRODUCT_SORTATION -> productSortations.isNotEmpty()
                DiscountProductType.PRODUCT_SKU -> productSkus.isNotEmpty()
                else -> false
            }
        }

    fun submitReq(isMaxAccumulateNumEdit: Boolean) {
        if (isMaxAccumulateNumEdit) {
            val req = DiscountEditReq(
                maxAccumulateNum = maxAccumulateNum ?: -1
            )
            editFormVm?.mergeRequest(req,true)
        } else {
            // A non-null benefitAmount takes priority and drops the percent. Otherwise free maps
            // to 100. For example, benefitType 1 with no amount sends offPercent 100 and
            // benefitValueType 2, while an amount sends benefitValueType 1.
            val off = if (benefitAmount != null) null
            else if (benefitType == 1) 100 else offPercent
            val benefitConditions = arrayListOf(
                ActivityBenefitConditionDTO(
                    sequenceNumber = 1,
                    benefit = ActivityBenefitConditionDTO.ActivityBenefitVo(
                        offPercent = off,
                        benefitAmount = benefitAmount,
                        benefitCount = benefitCount,
                        benefitValueType = if (benefitAmount == null) 2 else 1,
                        benefitScopeType = productType.type,
                        benefitProducts = benefitProducts
                    )
                )
            )
            val req = DiscountEditReq(
                benefitConditions = benefitConditions,
                maxAccumulateNum = maxAccumulateNum
            )
            editFormVm?.mergeRequest(req,true)
        }
    }

    /**
     * The limit switch: on keeps a set limit (at least 1, the count field's minimum), off sends
     * -1, no limit (a limit counts as set when it is 0 or more).
     */
    fun applyCountEditable(editable: Boolean) {
        // Switching on with a limit of null or 0 gives 1, and with 5 keeps 5. Switching off gives
        // -1.
        maxAccumulateNum = if (editable) maxAccumulateNum?.takeIf { it >= 1 } ?: 1 else -1
        submitReq(true)
    }

    fun updateMaxAccumulateNum(value: Int?) {
        // In edit mode an unchanged value is not resubmitted.
        if (editFormVm?.isEditMode == true && value == maxAccumulateNum) return
        maxAccumulateNum = value
        submitReq(true)
    }

    override fun onEdit(req: DiscountEditReq) {
        if (discountType == DiscountType.BUY_X_FREE_Y) {
            // A scope type that fromValue does not recognise keeps the current productType.
            productType =
                DiscountProductType.fromValue(
                    req.benefitConditions?.getOrNull(
                        0
                    )?.benefit?.benefitScopeType
                )
                    ?: productType
            // Entries are appended to the existing product lists. benefitProducts keeps a copy of
            // the loaded entries.
            req.benefitConditions?.getOrNull(0)?.benefit?.benefitProducts?.let { products ->
                benefitProducts = ArrayList(products)
                when (productType) {
                    DiscountProductType.PRODUCT -> {
                        products.forEach { item ->
                            val spuSeq = item.spuSeq ?: item.productId
                            if (spuSeq != null) productItems.add(ProductItem(null, spuSeq, null, 0L, 0L, 0L, false, 0, 0, null, false).also { it.isFakeData = true })
                        }
                    }

                    DiscountProductType.PRODUCT_SORTATION -> {
                        products.forEach { item ->
                            ProductSortation().apply {
                                sortation = SortationInfo().apply {
                                    defaultTitle = item.targetName
                                    sortationId = item.targetId
                                }
                                isFakeData = true
                            }.also { productSortations.add(it) }
                        }
                    }

                    DiscountProductType.PRODUCT_SKU -> {
                        // A missing skuId becomes an empty string, so the list length matches the
                        // loaded products.
                        productSkus.addAll(products.map { product -> product.skuId ?: "" })
                    }

                    else -> {}
                }
            }
            when {
                // An amount sets type 2 and clears the percent. Otherwise a percent from 1 to 99
                // is kept and 100 sets type 1 while leaving offPercent unchanged. Any other
                // percent is ignored.
                req.benefitConditions?.getOrNull(0)?.benefit?.benefitAmount != null -> {
                    benefitAmount = req.benefitConditions?.getOrNull(0)?.benefit?.benefitAmount
                    offPercent = null
                    benefitType = 2
                }

                else -> {
                    req.benefitConditions?.getOrNull(0)?.benefit?.offPercent?.let {
                        if (it in 1..99) offPercent = it else if (it == 100) benefitType = 1
                    }
                }
            }
            benefitCount = req.benefitConditions?.getOrNull(0)?.benefit?.benefitCount
            // Copied as given, including null.
            maxAccumulateNum = req.maxAccumulateNum
        }
    }
}
