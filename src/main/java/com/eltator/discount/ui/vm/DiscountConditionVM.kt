/*
 * Holds the editor state for a discount's condition section: the percent or fixed amount off, a
 * minimum-threshold benefit event, and the product scope for buy-X-free-Y. It turns that state
 * into a DiscountEditReq. Each update method stores its input and calls submitBenefit, which
 * builds a one-condition request shaped by discountType and passes it to applyRequest. onEdit goes
 * the other way and reads a loaded request back into the fields. benefitEvent is lateinit, so
 * initType, onEdit or updateBenefitEvent must assign it before isValid, hasMinThreshold or
 * submitBenefit read it.
 */
package com.eltator.discount.ui.vm

import androidx.fragment.app.FragmentActivity
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.model.DiscountType
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation

class DiscountConditionVM : AbsDiscountModuleVM() {
    var offPercent: Int? = null
    var fixedAmount: Long? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. An event
     * type of -1 is what hasMinThreshold treats as needing no threshold.
     */
    lateinit var benefitEvent: ActivityBenefitConditionDTO.ActivityBenefitEventDTO
    var effectScopeValues: ArrayList<CouponActivitySimpleDTO.ActivityEffectScopeValueVo>? = null
    var productType = DiscountProductType.ALL
    val productItems: ArrayList<ProductItem> = arrayListOf()
    val productSortations: ArrayList<ProductSortation> = arrayListOf()
    val productSkus: ArrayList<String> = arrayListOf()
    /**
     * Null values count as zero. For example, PERCENTAGE with offPercent null fails, while
     * offPercent 20 passes only if hasMinThreshold also holds. For types not listed, only the
     * threshold check decides.
     */
    override fun isValid(): Boolean = when (discountType) {
            DiscountType.PERCENTAGE -> (offPercent ?: 0) > 0
            DiscountType.FIXED_AMOUNT -> (fixedAmount ?: 0L) > 0L
            DiscountType.BUY_X_FREE_Y -> hasProducts
            else -> true
        } && hasMinThreshold

    override fun initType(type: DiscountType, activity: FragmentActivity) {
        // Buy-X-free-Y forces PRODUCT scope and starts with a type 0 event, which needs a
        // threshold. Free shipping starts at type 0 only when initiated is true. Every other type
        // starts at -1, which needs no threshold.
        benefitEvent = when (type) {
            DiscountType.BUY_X_FREE_Y -> {
                productType = DiscountProductType.PRODUCT
                ActivityBenefitConditionDTO.ActivityBenefitEventDTO(type = 0)
            }

            DiscountType.FREE_SHIPPING -> {
                if (initiated) {
                    ActivityBenefitConditionDTO.ActivityBenefitEventDTO(type = 0)
                } else {
                    ActivityBenefitConditionDTO.ActivityBenefitEventDTO(type = -1)
                }
            }

            else -> {
                ActivityBenefitConditionDTO.ActivityBenefitEventDTO(type = -1)
            }
        }
        // benefitEvent is assigned before this call and before submitBenefit, which reads it
        // through currentBenefitEvent and switches on discountType.
        super.initType(type, activity)
        // The starting condition is submitted only while isFormReady() returns false.
        if (isFormReady().not()) {
            submitBenefit()
        }
    }

    /**
     * Buy-X-free-Y always needs a positive minThreshold. Other types need one only when the event
     * type is not -1. For example, type 0 with minThreshold null counts as 0 and yields false.
     */
    val hasMinThreshold: Boolean
        get() {
            return when {
                discountType == DiscountType.BUY_X_FREE_Y -> (benefitEvent.minThreshold ?: 0L) > 0L
                benefitEvent.type != -1 -> (benefitEvent.minThreshold ?: 0L) > 0L
                else -> true
            }
        }
    /**
     * ALL and any other unlisted scope yield false, so buy-X-free-Y never validates without a
     * concrete product scope.
     */
    val hasProducts: Boolean
        get() = when (productType) {
            DiscountProductType.PRODUCT -> productItems.isNotEmpty()
            DiscountProductType.PRODUCT_SORTATION -> productSortations.isNotEmpty()
            DiscountProductType.PRODUCT_SKU -> productSkus.isNotEmpty()
            else -> false
        }

    val currentBenefitEvent: ActivityBenefitConditionDTO.ActivityBenefitEventDTO
        get() = benefitEvent

    /**
     * Each branch sends one condition with sequenceNumber 1 and the current event. Types not
     * listed build no request at all.
     */
    fun submitBenefit() {
        when (discountType) {
            DiscountType.PERCENTAGE -> {
                val benefitConditions = arrayListOf(
                    ActivityBenefitConditionDTO(
                        sequenceNumber = 1,
                        benefitEvent = currentBenefitEvent,
                        benefit = ActivityBenefitConditionDTO.ActivityBenefitVo(
                            offPercent = offPercent
                        )
                    )
                )
                applyRequest(DiscountEditReq(benefitConditions = benefitConditions))
            }

            DiscountType.FIXED_AMOUNT -> {
                val benefitConditions = arrayListOf(
                    ActivityBenefitConditionDTO(
                        sequenceNumber = 1,
                        benefitEvent = currentBenefitEvent,
                        benefit = ActivityBenefitConditionDTO.ActivityBenefitVo(
                            benefitAmount = fixedAmount
                        )
                    )
                )
                applyRequest(DiscountEditReq(benefitConditions = benefitConditions))
            }

            DiscountType.BUY_X_FREE_Y -> {
                val benefitConditions = arrayListOf(
                    ActivityBenefitConditionDTO(
                        sequenceNumber = 1,
                        benefitEvent = currentBenefitEvent
                    )
                )
                // With SKU scope only effectScopeType is sent. Other scopes send the stored
                // effectScopeValues, which may be null.
                val applyScopes =
                    if (DiscountProductType.PRODUCT_SKU == productType) null else effectScopeValues
                applyRequest(
                    DiscountEditReq(
                        benefitConditions = benefitConditions,
                        effectScopeType = productType.type,
                        effectScopeValueList = applyScopes,
                    )
                )
            }

            DiscountType.FREE_SHIPPING -> {
                val benefitConditions = arrayListOf(
                    ActivityBenefitConditionDTO(
                        sequenceNumber = 1,
                        benefitEvent = currentBenefitEvent
                    )
                )
                applyRequest(DiscountEditReq(benefitConditions = benefitConditions))
            }

            else -> {}
        }
    }

    /**
     * Only the first benefit condition is read. For buy-X-free-Y, the scope values are copied into
     * a fresh list and the product lists are passed to DiscountProductVM.ScopeApplier.apply.
     */
    override fun onEdit(req: DiscountEditReq) {
        when {
            discountType == DiscountType.PERCENTAGE -> {
                offPercent = req.benefitConditions?.getOrNull(0)?.benefit?.offPercent
            }

            discountType == DiscountType.FIXED_AMOUNT -> {
                fixedAmount = req.benefitConditions?.getOrNull(0)?.benefit?.benefitAmount
            }

            discountType == DiscountType.BUY_X_FREE_Y -> {
                // An effectScopeType that fromValue does not recognise keeps the current scope.
                productType =
                    DiscountProductType.fromValue(req.effectScopeType) ?: productType
                effectScopeValues = ArrayList<CouponActivitySimpleDTO.ActivityEffectScopeValueVo>()
                    .also {
                        req.effectScopeValueList?.let { values ->
                            it.addAll(values)
                        }
                    }
                DiscountProductVM.ScopeApplier.apply(req, productType, productSortations, productItems, productSkus)
            }
        }
        // When the request carries no first event, the current one is kept. That fallback reads
        // benefitEvent, so it must already be assigned.
        benefitEvent =
            req.benefitConditions?.getOrNull(0)?.benefitEvent
                ?: currentBenefitEvent
    }

    /** The percentage off typed in the editor (null when cleared), submitted at once. */
    fun updateOffPercent(value: Double?) {
        // toInt truncates, so 12.7 becomes 12.
        offPercent = value?.toInt()
        submitBenefit()
    }

    /** The amount off typed in the editor (null when cleared), submitted at once. */
    fun updateFixedAmount(value: Long?) {
        fixedAmount = value
        submitBenefit()
    }

    companion object {
        /**
         * Replaces the event as a whole with the given type and threshold, then submits at once.
         */
        fun DiscountConditionVM.updateBenefitEvent(type: Int, value: Long?) {
            benefitEvent = ActivityBenefitConditionDTO.ActivityBenefitEventDTO(type = type, minThreshold = value)
            submitBenefit()
        }
    }
}
