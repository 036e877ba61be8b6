/*
 * Turns discount data into user-facing text and links, reading strings from the app context and
 * the saved locale. getBenefitDescription chooses a template first by discount type and then by
 * the benefit event type, formatting amounts and thresholds before filling it in. isChineseLocale
 * decides the argument order for templates whose wording differs by language. getProductScopeText
 * labels which products a discount covers, and buildScopeUrl builds a storefront link for that
 * scope from the current shop's primary domain.
 */
package unnamed

import com.eltator.admin.R
import com.eltator.common.AppLanguage
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.ui.model.DiscountType

object DiscountBenefitText {
    /**
     * Returns null when dto is null, when discountType matches no known DiscountType value, or
     * when the branch has no template for the benefit event type. Missing numeric fields fall back
     * to 0, so a benefit with no amount still renders, as a zero value.
     */
    fun getBenefitDescription(
        dto: ActivityBenefitConditionDTO?,
        discountType: Int?,
        category: DiscountCategoryType,
        mode: Int?
    ): String? {
        return when (discountType) {
            // Event type -1 fills in no threshold. Type 0 treats minThreshold as a price and
            // formats it with PriceFormatter. Type 1 treats it as an item count and prints it as a
            // plain number. The same split recurs in the later branches.
            DiscountType.FIXED_AMOUNT.value -> if (dto == null) null else {
                val amount = dto.benefit?.benefitAmount ?: 0
                val amountStr = PriceFormatter.formatPrice(amount)
                when (dto.benefitEvent?.type) {
                    -1 -> getAppContext().getString(R.string.cutdown_n2, amountStr)
                    0 -> {
                        val threshold = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = PriceFormatter.formatPrice(threshold)
                        // Only this fixed-amount branch checks category and mode. An automatic
                        // discount with mode 0 gets its own template, and every other case gets
                        // the generic price template.
                        if (category == DiscountCategoryType.AUTO_DISCOUNT && mode == 0) {
                            // Chinese locales pass threshold before amount, and other locales pass
                            // amount before threshold, so the format slots in each language's
                            // string line up. For example, with threshold 100 and amount 10, the
                            // first slot gets the formatted 100 in Chinese and the formatted 10
                            // otherwise.
                            if (isChineseLocale()) getAppContext().getString(
                                R.string.auto_discount_amount_never_over_explain,
                                thresholdStr,
                                amountStr
                            ) else getAppContext().getString(
                                R.string.auto_discount_amount_never_over_explain,
                                amountStr,
                                thresholdStr
                            )
                        } else {
                            if (isChineseLocale()) getAppContext().getString(
                                R.string.discount_x_cutdown_y_for_price,
                                thresholdStr,
                                amountStr
                            ) else getAppContext().getString(
                                R.string.discount_x_cutdown_y_for_price,
                                amountStr,
                                thresholdStr
                            )
                        }
                    }

                    1 -> {
                        val thresholdVal = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = thresholdVal.toString()
                        if (category == DiscountCategoryType.AUTO_DISCOUNT && mode == 0) {
                            if (isChineseLocale()) getAppContext().getString(
                                R.string.auto_discount_count_never_over_explain,
                                thresholdStr,
                                amountStr
                            ) else getAppContext().getString(
                                R.string.auto_discount_count_never_over_explain, amountStr, thresholdStr
                            )
                        } else {
                            if (isChineseLocale()) getAppContext().getString(
                                R.string.discount_x_cutdown_y_for_count,
                                thresholdStr,
                                amountStr
                            ) else getAppContext().getString(
                                R.string.discount_x_cutdown_y_for_count, amountStr, thresholdStr
                            )
                        }
                    }

                    else -> null
                }
            }

            // Shows the raw offPercent followed by a percent sign, so 15 becomes "15%". Unlike the
            // fixed-amount branch, this branch ignores category and mode.
            DiscountType.PERCENTAGE.value -> if (dto == null) null else {
                val percent = dto.benefit?.offPercent ?: 0
                val percentStr = "$percent%"
                when (dto.benefitEvent?.type) {
                    -1 -> getAppContext().getString(R.string.cutdown_n2, percentStr)
                    0 -> {
                        val threshold = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = PriceFormatter.formatPrice(threshold)
                        if (isChineseLocale()) getAppContext().getString(
                            R.string.discount_x_cutdown_y_for_price, thresholdStr, percentStr
                        ) else getAppContext().getString(
                            R.string.discount_x_cutdown_y_for_price, percentStr, thresholdStr
                        )
                    }

                    1 -> {
                        val thresholdVal = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = thresholdVal.toString()
                        if (isChineseLocale()) getAppContext().getString(
                            R.string.discount_x_cutdown_y_for_count, thresholdStr, percentStr
                        ) else getAppContext().getString(
                            R.string.discount_x_cutdown_y_for_count, percentStr, thresholdStr
                        )
                    }

                    else -> null
                }
            }

            // Free shipping has no benefit value to show, so at most the threshold is filled in.
            DiscountType.FREE_SHIPPING.value -> if (dto == null) null else {
                when (dto.benefitEvent?.type) {
                    -1 -> getAppContext().getString(R.string.Store_ShippingFree)
                    0 -> {
                        val threshold = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = PriceFormatter.formatPrice(threshold)
                        getAppContext().getString(R.string.free_shipping_over_price, thresholdStr)
                    }

                    1 -> {
                        val thresholdVal = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = thresholdVal.toString()
                        getAppContext().getString(R.string.free_shipping_over_count, thresholdStr)
                    }

                    else -> null
                }
            }

            // A non-null benefitAmount takes priority over offPercent and selects the money
            // templates. Otherwise an offPercent of 100 selects the free-item template, and any
            // other value is shown as a percentage.
            DiscountType.BUY_X_FREE_Y.value -> if (dto == null) null else {
                val percent = dto.benefit?.offPercent ?: 0
                val amount = dto.benefit?.benefitAmount ?: 0
                val freeCount = dto.benefit?.benefitCount ?: 0
                val freeCountStr = freeCount.toString()
                when (dto.benefitEvent?.type) {
                    0 -> {
                        val threshold = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = PriceFormatter.formatPrice(threshold)
                        if (dto.benefit?.benefitAmount != null) {
                            // Both locale branches here pass threshold, then amount, then free
                            // count, in the same order.
                            if (isChineseLocale()) getAppContext().getString(
                                R.string.spend_x_cutdown_y_to_get_products_money,
                                thresholdStr,
                                MoneyFormatter.formatAmount(amount),
                                freeCountStr
                            ) else getAppContext().getString(
                                R.string.spend_x_cutdown_y_to_get_products_money,
                                thresholdStr,
                                MoneyFormatter.formatAmount(amount),
                                freeCountStr
                            )
                        } else {
                            if (percent == 100) {
                                if (isChineseLocale()) getAppContext().getString(
                                    R.string.spend_x_to_get_products_free, thresholdStr, freeCountStr
                                ) else getAppContext().getString(
                                    R.string.spend_x_to_get_products_free, freeCountStr, thresholdStr
                                )
                            } else {
                                // In the non-Chinese order, the percentage and the free count come
                                // before the threshold.
                                if (isChineseLocale()) getAppContext().getString(
                                    R.string.spend_x_cutdown_y_to_get_products, thresholdStr, "$percent%", freeCountStr
                                ) else getAppContext().getString(
                                    R.string.spend_x_cutdown_y_to_get_products, "$percent%", freeCountStr, thresholdStr
                                )
                            }
                        }
                    }

                    1 -> {
                        val thresholdVal = dto.benefitEvent?.minThreshold ?: 0
                        val thresholdStr = thresholdVal.toString()
                        if (dto.benefit?.benefitAmount != null) {
                            if (isChineseLocale()) getAppContext().getString(
                                R.string.buy_x_cutdown_y_count_to_get_products_money,
                                thresholdStr,
                                MoneyFormatter.formatAmount(amount),
                                freeCountStr
                            ) else getAppContext().getString(
                                R.string.buy_x_cutdown_y_count_to_get_products_money,
                                thresholdStr,
                                MoneyFormatter.formatAmount(amount),
                                freeCountStr
                            )
                        } else {
                            // This count-threshold branch uses a single argument order for every
                            // locale.
                            if (percent == 100) getAppContext().getString(
                                R.string.buy_x_count_to_get_products_free, thresholdStr, freeCountStr
                            ) else getAppContext().getString(
                                R.string.buy_x_cutdown_y_count_to_get_products, thresholdStr, "$percent%", freeCountStr
                            )
                        }
                    }

                    else -> null
                }
            }

            DiscountType.BUY_M_DISCOUNT_N.value -> if (dto == null) null else {
                val percent = dto.benefit?.offPercent ?: 0
                val thresholdStr = (dto.benefitEvent?.minThreshold ?: 0).toString()
                // The let yields null when benefit is null, so only an explicit offPercent of 100
                // selects the free template. A null offPercent with no benefitAmount is shown as
                // "0%".
                val benefitStr = if (dto.benefit?.let { it.offPercent == 100 } == true) {
                    getAppContext().getString(R.string.auto_discount_buy_m_discount_free_explain, thresholdStr)
                } else {
                    val str = if (dto.benefit?.benefitAmount != null) {
                        MoneyFormatter.formatAmount(dto.benefit?.benefitAmount ?: 0)
                    } else {
                        "$percent%"
                    }
                    getAppContext().getString(R.string.auto_discount_buy_m_discount_explain, thresholdStr, str)
                }
                benefitStr
            }

            DiscountType.BUY_M_DISCOUNT_N_AMOUNT.value -> {
                if (dto == null) null else {
                    // Reads fixedPrice rather than benefitAmount. An isAccumulated value of true
                    // selects the template without a limit, while false or null selects the
                    // limited one.
                    val amount = dto.benefit?.fixedPrice ?: 0
                    val amountStr = PriceFormatter.formatPrice(amount)
                    val thresholdStr = (dto.benefitEvent?.minThreshold ?: 0).toString()
                    if (dto.benefitEvent?.isAccumulated == true) {
                        getAppContext().getString(R.string.auto_discount_buy_m_discount_money_no_limit_explain, thresholdStr, amountStr)
                    } else {
                        getAppContext().getString(R.string.auto_discount_buy_m_discount_money_explain, thresholdStr, amountStr)
                    }
                }
            }

            DiscountType.FREE_SHIPPING_MIN.value -> {
                if (dto == null) null else {
                    // Fills in both the count threshold and the free-item count as plain numbers.
                    val freeCount = dto.benefit?.benefitCount ?: 0
                    val freeCountStr = freeCount.toString()
                    val thresholdStr = (dto.benefitEvent?.minThreshold ?: 0).toString()
                    getAppContext().getString(R.string.auto_discount_buy_x_free_explain, thresholdStr, freeCountStr)
                }
            }

            else -> null
        }
    }

    /**
     * True for either the ZH or the ZH_TW language key, checked against the locale saved in
     * LocaleManager rather than the system locale.
     */
    fun isChineseLocale(): Boolean {
        return LocaleManager.getSavedLocale().key == AppLanguage.ZH.key ||
                LocaleManager.getSavedLocale().key == AppLanguage.ZH_TW.key
    }

    /**
     * Inserts count as given, without formatting. Types 0, 1, 2 and 5 have labels, and filtered
     * selects the "_fit" wording. Type 0 ignores count, and any other type yields an empty string.
     */
    fun getProductScopeText(count: String, type: Int, filtered: Boolean): String {
        return when (type) {
            0 -> getAppContext().getString(R.string.all_products)
            1 -> if (filtered) getAppContext().getString(R.string.n_product_category_fit, count)
            else getAppContext().getString(R.string.n_product_category, count)

            2 -> if (filtered) getAppContext().getString(R.string.n_products_fit, count)
            else getAppContext().getString(R.string.n_products, count)

            5 -> if (filtered) getAppContext().getString(R.string.n_product_variant_fit, count)
            else getAppContext().getString(R.string.n_product_variant, count)

            else -> ""
        }
    }

    fun buildScopeUrl(
        baseUrl: String?,
        scopeType: Int?,
        scopeValues: List<CouponActivitySimpleDTO.ActivityEffectScopeValueVo>?
    ): String? {
        // Falls back to the shop's primary domain unless exactly one scope value is given
        val primaryDomain = ServiceLocator.get(ShopSessionService::class.java)?.currentShop?.primaryDomain
        // Only scope types 1 and 2 add a path, and only when there is exactly one scope value.
        // Type 1 appends "/collections/" plus its categoryId, and type 2 appends "/products/" plus
        // its spuSeq, so a single spuSeq "42" gives the domain followed by "/products/42". A null
        // list has a null size, which is not 1, so it also falls back. A null id appends an empty
        // string, leaving the path ending in the slash.
        return when (scopeType) {
            1 -> when {
                scopeValues?.size != 1 -> primaryDomain
                else -> StringUtils2.join(
                    ServiceLocator.get(ShopSessionService::class.java)?.currentShop?.primaryDomain,
                    "/collections/",
                    scopeValues?.getOrNull(0)?.categoryId ?: ""
                )
            }

            2 -> when {
                scopeValues?.size != 1 -> primaryDomain
                else -> StringUtils2.join(
                    ServiceLocator.get(ShopSessionService::class.java)?.currentShop?.primaryDomain,
                    "/products/",
                    scopeValues?.getOrNull(0)?.spuSeq ?: ""
                )
            }

            else -> primaryDomain
        }
    }
}
