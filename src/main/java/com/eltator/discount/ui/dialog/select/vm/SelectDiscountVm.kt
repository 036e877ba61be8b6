/*
 * Loads pages of effective discount-code activities for a selection list built on AbsSelectVM.
 * fetchPage sends the keyword, the page number and the optional discountTypes filter to
 * ShopDiscountApi. It then turns each record into a DiscountItemInfo that carries a combined title
 * and code, a status, a benefit description and a date range.
 */
package com.eltator.discount.ui.dialog.select.vm

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.http.model.QueryEffectCouponActivityReq
import com.eltator.discount.ui.model.DiscountType
import com.eltator.framework.http.HttpManager
import unnamed.AppContextHolder
import unnamed.DiscountInfoUtils
import unnamed.ShopDiscountApi
import com.eltator.admin.R

class SelectDiscountVm : AbsSelectVM<DiscountItemInfo>() {

    /**
     * When this is null, benefitTypes is sent as null; a type whose value is null is sent as 0.
     */
    var discountTypes: ArrayList<DiscountType>? = null

    override fun getItemId(item: DiscountItemInfo): String {
        return item.activitySeq
    }

    override suspend fun fetchPage(keyword: String?, page: Int): DataInfo<DiscountItemInfo>? {
        // A response without data ends the call with null rather than with an empty page.
        val rsp = HttpManager
            .getRetrofit().create(ShopDiscountApi::class.java)
            .listEffectiveDiscounts(
                QueryEffectCouponActivityReq(
                    promotionCodeName = keyword,
                    pageNum = page,
                    benefitTypes = discountTypes?.map { it.value ?: 0 }
                )
            )
            .data ?: return null
        val result = arrayListOf<DiscountItemInfo>()
        rsp.dataList?.forEach {
            val benefitDescription = DiscountInfoUtils.buildBenefitDescription(
                it.effectScopeValueList,
                it.effectScopeType,
                it.benefitConditions,
                it.benefitType,
                it.maxAccumulateNum,
                DiscountCategoryType.DISCOUNT_CODE
            )
            val title = it.activityName

            val promotionCode = it.promotionCode
            val promotionCodeCount = it.promotionCodeCount
            // Several codes are shown as a count instead of a single code
            val discountCode = if ((promotionCodeCount ?: 0) > 1) {
                // For example, a count of 3 gives the formatted string built from "3", while a
                // count of 1 or null falls through to the single code or to an empty string.
                AppContextHolder.getAppContext().getString(R.string.discount_detail_n_codes, promotionCodeCount.toString())
            } else {
                promotionCode ?: ""
            }
            val activityTitle = "$title : $discountCode"
            // Status 0 maps to not yet in effect and 1 to in effect; any other value, null
            // included, is treated as expired.
            val status = when (it.activityStatus) {
                0 -> DiscountItemInfo.Status.TO_TAKE_EFFECT
                1 -> DiscountItemInfo.Status.IN_EFFECT
                else -> DiscountItemInfo.Status.EXPIRED
            }
            val time = DiscountInfoUtils.formatDateRange(startMillis = it.startTime, endMillis = it.endTime)
            result.add(
                DiscountItemInfo(
                    activitySeq = it.activitySeq ?: "",
                    name = activityTitle,
                    status = status,
                    desc = benefitDescription,
                    date = time ?: "",
                    info = it
                )
            )
        }
        // The first argument is the negation of lastPage, so the final page passes false.
        return DataInfo(!rsp.lastPage, result)
    }
}
