/*
 * Builds the views and the model objects for discount conditions. createDiscountView returns a
 * wired PriceByCountConditionView, and createConditionData turns a server benefit DTO into the
 * condition model that matches the selected tab and discount type, or null when no model fits.
 */
package unnamed

import android.content.Context
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.ui.edit.auto.model.BenefitType
import com.eltator.discount.ui.edit.auto.model.FreeXCountConditionData
import com.eltator.discount.ui.edit.auto.model.PercentCountConditionData
import com.eltator.discount.ui.edit.auto.model.PercentFixAmountPriceConditionData
import com.eltator.discount.ui.edit.auto.model.PercentFixAmountPriceCountConditionData
import com.eltator.discount.ui.edit.auto.model.PercentPriceConditionData
import com.eltator.discount.ui.model.DiscountType

object DiscountViewFactory {

	/**
	 * Sets both callbacks, the discount type and the price ceiling on a new view; in read-only
	 * mode it also disables the price and count inputs.
	 */
	@JvmStatic
	fun createDiscountView(
		context: Context,
		onDataChange: (Int) -> Unit,
		onDeleteClick: (Int) -> Unit,
		isEdit:Boolean,
		maxPrice: Double,
		discountType: DiscountType
	): PriceByCountConditionView {
		val discountView = PriceByCountConditionView(context)
		
		discountView.onDataChane = onDataChange
		discountView.onDeleteClick = onDeleteClick
		discountView.setDiscountType(discountType)
		discountView.setMaxPrice(maxPrice)

		if(!isEdit){
			discountView.binding.priceView.isEnabled = false
			discountView.binding.countView.isEnabled = false
		}
		return discountView
	}


	/**
	 * Tab 0 builds price-threshold data, where minThreshold stays a Long; tab 1 builds
	 * count-threshold data, where minThreshold is cut to Int with toInt, which keeps only the low
	 * 32 bits of a larger value; any other tab gives null. Missing DTO fields default to 0, except
	 * offPercent in the count models, which passes through as null.
	 */
	@JvmStatic
	fun createConditionData(
		discountType: DiscountType,
		tabSelect: Int,
		benefitType: BenefitType?,
		benefitDTO: ActivityBenefitConditionDTO?
	): Any? {
		return when (tabSelect) {
			0 -> {
				when (discountType) {
					// On the price tab, percentage discounts carry offPercent, fixed-amount
					// discounts carry benefitAmount, and BUY_M_DISCOUNT_N_AMOUNT reuses the
					// fixed-amount model but fills it with fixedPrice; every other type gives
					// null.
					DiscountType.PERCENTAGE -> {
						PercentPriceConditionData(
							benefitDTO?.benefitEvent?.minThreshold ?: 0L,
							benefitDTO?.benefit?.offPercent ?: 0
						)
					}
					DiscountType.FIXED_AMOUNT -> {
						PercentFixAmountPriceConditionData(
							benefitDTO?.benefitEvent?.minThreshold ?: 0L,
							benefitDTO?.benefit?.benefitAmount ?: 0L
						)
					}
					DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> {
						PercentFixAmountPriceConditionData(
							benefitDTO?.benefitEvent?.minThreshold ?: 0L,
							benefitDTO?.benefit?.fixedPrice ?: 0L
						)
					}
					else -> null
				}
			}

			1 -> {
				when (discountType) {
					DiscountType.PERCENTAGE,
					DiscountType.BUY_M_DISCOUNT_N -> {
                        // BUY_M_DISCOUNT_N takes its model from benefitType: PERCENT gives the
                        // percent count model, AMOUNT gives the amount count model, and a null or
                        // other benefit type gives null.
                        if(discountType ==  DiscountType.BUY_M_DISCOUNT_N){
                            if(benefitType ==BenefitType.PERCENT){
                                PercentCountConditionData(
                                    benefitDTO?.benefitEvent?.minThreshold?.toInt() ?: 0,
                                    benefitDTO?.benefit?.offPercent
                                )
                            }else if(benefitType == BenefitType.AMOUNT){
                                // The amount comes before the threshold here, the reverse of the
                                // percent models. For example, benefitAmount 500 with minThreshold
                                // 3 gives (500, 3).
                                PercentFixAmountPriceCountConditionData(
                                    benefitDTO?.benefit?.benefitAmount ?: 0L,
                                    benefitDTO?.benefitEvent?.minThreshold?.toInt() ?: 0
                                )
                            }else{
                                null
                            }

                        }else{
                            PercentCountConditionData(
                                benefitDTO?.benefitEvent?.minThreshold?.toInt() ?: 0,
                                benefitDTO?.benefit?.offPercent
                            )
                        }

					}

					// Like the fixed-amount case below, but the amount is taken from fixedPrice
					// rather than benefitAmount.
					DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> {
						PercentFixAmountPriceCountConditionData(
							benefitDTO?.benefit?.fixedPrice ?: 0L,
							benefitDTO?.benefitEvent?.minThreshold?.toInt() ?: 0
						)
					}
					DiscountType.FIXED_AMOUNT -> {
						PercentFixAmountPriceCountConditionData(
							benefitDTO?.benefit?.benefitAmount ?: 0L,
							benefitDTO?.benefitEvent?.minThreshold?.toInt() ?: 0
						)

					}
					// Free-shipping conditions pair the count threshold with benefitCount.
					DiscountType.FREE_SHIPPING_MIN -> {
						FreeXCountConditionData(
							benefitDTO?.benefitEvent?.minThreshold?.toInt() ?: 0,
							benefitDTO?.benefit?.benefitCount ?: 0
						)
					}
					else -> null
				}
			}

			else -> null
		}
	}
}
