/*
 * Holds the free-shipping target settings: all countries or selected areas, plus an optional
 * minimum shipping price. It mirrors them into a DiscountEditReq. initType and updatePriceRange
 * both end in submitCountry, which hands the request to applyRequest. onEdit restores the fields
 * from a loaded request. isValid only constrains FREE_SHIPPING, and every other type passes.
 */
package com.eltator.discount.ui.vm

import androidx.fragment.app.FragmentActivity
import com.eltator.discount.http.model.DiscountAreaCode
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.model.DiscountCountryType
import com.eltator.discount.ui.model.DiscountType
import unnamed.MoneyFormatter

class DiscountCountryVM : AbsDiscountModuleVM() {
    var countryType: DiscountCountryType = DiscountCountryType.ALL
    var freeShippingAreaCodes: List<DiscountAreaCode>? = null
    var hasPriceRange: Boolean = false
    var priceThreshold: Long? = null
    override fun isValid(): Boolean {
            return when (discountType) {
                DiscountType.FREE_SHIPPING -> {
                    // LOCATION needs at least one area code. Once that holds, turning the price
                    // range on requires a positive threshold.
                    if (countryType == DiscountCountryType.LOCATION && freeShippingAreaCodes.isNullOrEmpty()) {
                        false
                    } else {
                        if (hasPriceRange) {
                            (priceThreshold ?: 0L) > 0L
                        } else {
                            true
                        }
                    }
                }

                else -> true
            }
        }

    override fun initType(type: DiscountType, activity: FragmentActivity) {
        super.initType(type, activity)
        if (isFormReady().not()) {
            submitCountry()
        }
    }

    /**
     * A null hasRange leaves the switch as it is. A null threshold clears the stored value. A
     * given threshold goes through MoneyFormatter.parseAmount on its string form.
     */
    fun updatePriceRange(hasRange: Boolean?, threshold: Double?) {
        hasRange?.let { hasPriceRange = it }
        if (threshold != null) {
            priceThreshold = MoneyFormatter.parseAmount(threshold.toString())
        } else {
            priceThreshold = null
        }
        submitCountry()
    }

    fun submitCountry() {
        val req = DiscountEditReq(
            entitledCountryTargetSelection = countryType.type,
            freeShippingAreaCodeList = freeShippingAreaCodes.takeIf {
                countryType.type == DiscountCountryType.LOCATION.type
            },
            // -1 is sent when no price range is set
            prerequisiteShippingPriceRange = if (hasPriceRange) priceThreshold else -1,
        )
        applyRequest(req)
    }

    override fun onEdit(req: DiscountEditReq) {
        countryType =
            when (req.entitledCountryTargetSelection) {
                DiscountCountryType.ALL.type -> DiscountCountryType.ALL
                DiscountCountryType.LOCATION.type -> DiscountCountryType.LOCATION
                else -> null
            } ?: DiscountCountryType.ALL
        // A null or empty list leaves the previously stored codes untouched.
        req.freeShippingAreaCodeList?.takeIf { it.isNotEmpty() }?.let {
            freeShippingAreaCodes = req.freeShippingAreaCodeList
        }
        // Null, 0 or -1 turn the range off and clear the threshold. A value of 500 turns it on
        // with threshold 500.
        hasPriceRange = (req.prerequisiteShippingPriceRange ?: 0L) > 0L
        priceThreshold = (req.prerequisiteShippingPriceRange ?: 0L).takeIf { it > 0L }
    }
}
