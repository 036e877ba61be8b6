/*
 * Turns coupon and automatic discount DTOs into DiscountItemInfo rows for display. Both converters
 * map the numeric status, build a description from the product scope and the benefit conditions,
 * and format the start and end dates. Dates that fall in the current year omit the year.
 * appendDescription is the single place where description pieces are joined, and it picks a
 * multi-line separator when there is more than one condition.
 */
package unnamed

import com.eltator.admin.R
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DiscountInfoUtils {
    /**
     * The formatter is created on first use and then shared by every caller of this object.
     */
    val DEFAULT_DATE_FORMAT: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat("yyyy/M/d", Locale.ENGLISH)
    }

    val CURRENT_YEAR_DATE_FORMAT: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat("M/d", Locale.ENGLISH)
    }

    fun isSameYear(timestamp: Long): Boolean {
        // The current year comes from the server time zone calendar, while the target date is read
        // through a separate getCalendar(null) call.
        val currentCalendar = ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.simpleTimeZone)
        val targetCalendar = ServerTimeFormatter.getCalendar(null).apply {
            time = Date(timestamp)
        }
        return currentCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR]
    }

    /**
     * The end time comes first in the parameter list. If endMillis is null or its formatting
     * fails, only the start text is returned. The result is null when the start formatting throws,
     * so callers apply orEmpty.
     */
    fun formatDateRange(endMillis: Long?, startMillis: Long): String? {
        val startStr = runCatching {
            if (isSameYear(startMillis)) {
                CURRENT_YEAR_DATE_FORMAT.value.format(Date(startMillis))
            } else {
                DEFAULT_DATE_FORMAT.value.format(Date(startMillis))
            }
        }.getOrNull()

        val endStr = runCatching {
            endMillis?.let {
                if (isSameYear(it)) {
                    CURRENT_YEAR_DATE_FORMAT.value.format(Date(it))
                } else {
                    DEFAULT_DATE_FORMAT.value.format(Date(it))
                }
            }
        }.getOrNull()

        // Example: a start date of 5 March in the current year and an end date of 1 January in
        // another year join as "3/5 <to text> 2025/1/1".
        return if (endStr != null) {
            val toText = getAppContext().getString(R.string.discount_date_to_date)
            "$startStr $toText $endStr"
        } else {
            startStr
        }
    }

    /**
     * Converts coupon activity information to DiscountItemInfo
     */
    fun toCouponItemInfo(couponActivity: CouponActivitySimpleDTO): DiscountItemInfo {
        val description = buildBenefitDescription(
            effectScopeValueList = couponActivity.effectScopeValueList,
            effectScopeType = couponActivity.effectScopeType,
            benefitConditions = couponActivity.benefitConditions,
            benefitType = couponActivity.benefitType,
            maxAccumulateNum = couponActivity.maxAccumulateNum,
            categoryType = DiscountCategoryType.DISCOUNT_CODE
        )

        return DiscountItemInfo(
            activitySeq = couponActivity.activitySeq.orEmpty(),
            name = (
                couponActivity.defaultActivityName + " : " +
                    (couponActivity.promotionCodeCount?.takeIf { it > 1 }?.let {
                        getAppContext().getString(
                            R.string.discount_detail_n_codes,
                            it.toString()
                        )
                    } ?: couponActivity.promotionCodes.orEmpty())
                ),
            status = when (couponActivity.activityStatus) {
                0 -> DiscountItemInfo.Status.TO_TAKE_EFFECT
                // 0 means not yet in effect and 1 means in effect. Any other value, including
                // null, is shown as expired.
                1 -> DiscountItemInfo.Status.IN_EFFECT
                else -> DiscountItemInfo.Status.EXPIRED
            },
            desc = description,
            date = formatDateRange(couponActivity.endTime, couponActivity.startTime).orEmpty(),
            info = couponActivity
        )
    }

    /**
     * Converts automatic discount activity information to DiscountItemInfo
     */
    fun toActivityItemInfo(activity: DiscountActivitySimpleDTO): DiscountItemInfo {
        val description = buildBenefitDescription(
            effectScopeValueList = activity.effectScopeValueList,
            effectScopeType = activity.effectScopeType,
            benefitConditions = activity.benefitConditions,
            benefitType = activity.benefitType,
            maxAccumulateNum = activity.maxAccumulateNum,
            categoryType = DiscountCategoryType.AUTO_DISCOUNT
        )

        return DiscountItemInfo(
            activitySeq = activity.activitySeq.orEmpty(),
            name = activity.defaultActivityName,
            status = when (activity.activityStatus) {
                0 -> DiscountItemInfo.Status.TO_TAKE_EFFECT
                1 -> DiscountItemInfo.Status.IN_EFFECT
                else -> DiscountItemInfo.Status.EXPIRED
            },
            desc = description,
            date = formatDateRange(activity.endTime, activity.startTime).orEmpty(),
            info = activity
        )
    }

    /**
     * Builds the discount description by processing benefit conditions and scope information
     */
    fun buildBenefitDescription(
        effectScopeValueList: List<*>?,
        effectScopeType: Int?,
        benefitConditions: List<ActivityBenefitConditionDTO>?,
        benefitType: Int,
        maxAccumulateNum: Int?,
        categoryType: DiscountCategoryType
    ): String {
        // Pieces are joined by appendDescription, so the first non-blank piece stands alone
        // without a separator.
        var description = ""

        // Handle scope description
        val scopeDescription = DiscountBenefitText.getProductScopeText(
            (effectScopeValueList?.size ?: 0).toString(),
            effectScopeType ?: -1,
            false
        )

        if (!scopeDescription.isNullOrBlank()) {
            description = appendDescription(description, benefitConditions, scopeDescription)
        }

        // Handle each benefit condition
        benefitConditions?.forEach { condition ->
            val benefitDescription = DiscountBenefitText.getBenefitDescription(
                condition,
                benefitType,
                categoryType,
                maxAccumulateNum
            )

            // Blank texts are skipped, so they never produce an empty segment between separators.
            if (!benefitDescription.isNullOrBlank()) {
                description = appendDescription(description, benefitConditions, benefitDescription)
            }
        }

        return description
    }

    /**
     * Appends a new description item to the existing description with appropriate separator
     */
    fun appendDescription(
        current: String,
        benefitConditions: List<ActivityBenefitConditionDTO>?,
        newItem: String
    ): String {
        return if (current.isNotEmpty()) {
            // The separator depends on the number of conditions, not on the number of pieces. For
            // example, a scope "3 products" with conditions A and B gives "3 products \n· A \n·
            // B", and with a single condition it gives "3 products · A".
            val separator = if ((benefitConditions?.size ?: 0) > 1) {
                " \n· "
            } else {
                " · "
            }
            current + separator + newItem
        } else {
            newItem
        }
    }
}
