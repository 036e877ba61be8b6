/*
 * Pure unit tests of PercentFixAmountPriceConditionData, with no Android runtime. One test checks
 * how a tier becomes a DTO: sequenceNumber is index plus one (0 gives 1, 2 gives 3). The benefit
 * goes in fixedPrice for BUY_M_DISCOUNT_N_AMOUNT and in benefitAmount for FIXED_AMOUNT. The other
 * test checks how two tiers are compared.
 */
package com.eltator.discount.ui.edit.auto.model

import com.eltator.discount.ui.model.DiscountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** An automatic discount's "spend X, get Y off" tier, as the editor keeps it and as it is saved. */
class PercentFixAmountPriceConditionDataTest {

    @Test
    fun tierIsSavedAsPriceThresholdWithAmountByDiscountType() {
        val tier = PercentFixAmountPriceConditionData(priceCondition = 10_000, priceFree = 1_500)

        val fixed = tier.toActivityBenefitConditionDTO(0, DiscountType.BUY_M_DISCOUNT_N_AMOUNT)
        assertEquals(1, fixed.sequenceNumber)
        assertEquals(0, fixed.benefitEvent!!.type)
        assertEquals(10_000L, fixed.benefitEvent!!.minThreshold)
        assertEquals(1_500L, fixed.benefit!!.fixedPrice)
        assertNull(fixed.benefit!!.benefitAmount)

        val off = tier.toActivityBenefitConditionDTO(2, DiscountType.FIXED_AMOUNT)
        assertEquals(3, off.sequenceNumber)
        assertEquals(1_500L, off.benefit!!.benefitAmount)
        assertNull(off.benefit!!.fixedPrice)
    }

    @Test
    fun duplicateTierIsFoundByThresholdOnlyAndNeverWhenEmpty() {
        val tier = PercentFixAmountPriceConditionData(10_000, 1_500)
        // The same 10_000 threshold with amounts 1_500 and 900 counts as a duplicate here, yet
        // isSameData treats the two as different.
        assertTrue(tier.isSameDataAndNotEmpty(PercentFixAmountPriceConditionData(10_000, 900)))
        assertFalse(tier.isSameData(PercentFixAmountPriceConditionData(10_000, 900)))
        // A zero threshold is never a duplicate, even when both thresholds are zero.
        assertFalse(PercentFixAmountPriceConditionData(0, 1).isSameDataAndNotEmpty(PercentFixAmountPriceConditionData(0, 2)))
    }
}
