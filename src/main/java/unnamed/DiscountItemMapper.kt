/*
 * Turns discount and coupon activity lists into list rows and fills the text views of one row.
 * Both build methods split their input into a first element, a middle run and a last element. Each
 * part is converted through DiscountInfoUtils and wrapped as SingleDiscountItem, DiscountItem,
 * OtherDiscountItem or LastDiscountItem. bindDiscountItem maps a status to a number that
 * setStatusBadge turns into a background and label. formatCreatedDate picks the today text or a
 * dated text with the help of isSameDay and the two lazy formatters.
 */
package unnamed

import android.widget.TextView
import com.eltator.admin.R
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import com.eltator.discount.http.model.DiscountState
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object DiscountItemMapper {
    /**
     * Created on first use and shared by every caller of the object. SimpleDateFormat keeps
     * internal state between calls. formatCreatedDate uses "MM/dd" for dates in the current year
     * and shortDateFormat's "yyyy/MM/dd" for all others.
     */
    val dateFormat = lazy{
        SimpleDateFormat("MM/dd")
    }
    val shortDateFormat = lazy{
        SimpleDateFormat("yyyy/MM/dd")
    }
    @JvmStatic
    fun buildDiscountItems(
        discounts: List<DiscountActivitySimpleDTO>?,
        shopId: String?,
        isChainStore: Boolean
    ): ArrayList<BaseDiscountItem> {
        val discountItems = ArrayList<BaseDiscountItem>()
        // A null list gives an empty result. An empty list also ends empty, because all three
        // parts stay unset below.
        if (discounts == null) return discountItems
        val otherDiscounts: MutableList<DiscountActivitySimpleDTO> =
            ArrayList()
        val firstDiscount: DiscountActivitySimpleDTO?
        val lastDiscount: DiscountActivitySimpleDTO?
        if (discounts.size >= 3) {
            firstDiscount = discounts[0]
            otherDiscounts.addAll(discounts.subList(1, discounts.size - 1))
            lastDiscount = discounts.last()
        } else if (discounts.size == 2) {
            firstDiscount = discounts[0]
            lastDiscount = discounts[1]
        } else if (discounts.size == 1) {
            firstDiscount = discounts[0]
            lastDiscount = null
        } else {
            firstDiscount = null
            lastDiscount = null
        }
        // Only a one-element input reaches this branch, and it yields a lone SingleDiscountItem.
        if (firstDiscount != null && otherDiscounts.isEmpty() && lastDiscount == null){
            val item = SingleDiscountItem(
                isChainStore, shopId, DiscountInfoUtils.toActivityItemInfo(firstDiscount)
            )
            item.isFirst = true
            discountItems.add(item);
            return discountItems
        } else {
            // Two elements give DiscountItem(d0) followed by LastDiscountItem(d1), with no middle
            // rows.
            if (firstDiscount != null) {
                val firstItem = DiscountItem(
                    isChainStore, shopId, DiscountInfoUtils.toActivityItemInfo(firstDiscount)
                )
                firstItem.isFirst = true
                discountItems.add(firstItem)
            }
            if (!otherDiscounts.isEmpty()) {
                val otherItemList: ArrayList<BaseDiscountItem> = otherDiscounts.mapTo(ArrayList<BaseDiscountItem>(otherDiscounts.size),
                {
                    OtherDiscountItem(DiscountInfoUtils.toActivityItemInfo(it)) }
                )
                // Every row built by this method has isFirst set, the middle and last rows as well
                // as the first.
                otherItemList.forEach {
                    it.isFirst = true
                }
                discountItems.addAll(otherItemList)
            }
            if (lastDiscount != null) {
                val lastItem =
                    LastDiscountItem(DiscountInfoUtils.toActivityItemInfo(lastDiscount))
                lastItem.isFirst = true
                discountItems.add(lastItem)
            }
            return discountItems
        }
    }
    @JvmStatic
    fun bindDiscountItem(
        itemInfo: DiscountItemInfo,
        tvTitle: TextView,
        tvStatus: TextView,
        tvDesc: TextView,
        tvDuration: TextView
    ) {
        tvTitle.text = itemInfo.name
        // IN_EFFECT maps to 1 and TO_TAKE_EFFECT to 0. Any other status maps to null.
        // setStatusBadge then compares the number with the DiscountState values.
        when(itemInfo.status){
            DiscountItemInfo.Status.IN_EFFECT -> {
                setStatusBadge(tvStatus, 1)
            }
            DiscountItemInfo.Status.TO_TAKE_EFFECT -> {
                setStatusBadge(tvStatus, 0)
            }
            else -> {
                setStatusBadge(tvStatus, null)
            }
        }
        tvDesc.text = itemInfo.desc
        tvDuration.text = itemInfo.date
    }
    @JvmStatic
    fun setStatusBadge(status:TextView,state:Int?){
        // null, and any number equal to neither DiscountState value, falls through to the expired
        // background and text.
        if (state != null && state == DiscountState.effect.value) {
            status.setBackgroundResource(R.drawable.discount_in_effect_shape)
            status.setText(R.string.in_effect)
        } else if (state != null && state == DiscountState.to_take_effect.value) {
            status.setBackgroundResource(R.drawable.discount_to_take_effect_shape)
            status.setText(R.string.to_take_effect)
        } else {
            status.setBackgroundResource(R.drawable.discount_expired_shape)
            status.setText(R.string.expired)
        }
    }
    @JvmStatic
    fun formatCreatedDate(time:Long?): String{
        // A null time never counts as today, because isSameDay returns false when either argument
        // is null.
        val dateFormat = if (isSameDay(time, Date().time)) {
            DimensionUtils.getStringResource(R.string.has_created_in_today)
        } else {
            // If time is null or formatting throws, date stays empty and the dated string is built
            // with it.
            var date: String = ""
            if (time != null) {
                try {
                    date = if (DiscountInfoUtils.isSameYear(time)) {
                        this.dateFormat.value.format(
                            Date(time)
                        )
                    }else{
                        this.shortDateFormat.value.format(Date(time))
                    }
                } catch (e:Throwable) {}
            }

            getAppContext().getString(R.string.has_created_some_day, date)
        }
        return dateFormat
    }
    @JvmStatic
    fun buildCouponItems(
        discounts: List<CouponActivitySimpleDTO>?,
        shopId: String?,
        isChainStore: Boolean
    ): ArrayList<BaseDiscountItem> {
        // Mirrors buildDiscountItems but converts with toCouponItemInfo and sets isFirst on no
        // row.
        val discountItems = ArrayList<BaseDiscountItem>()
        if (discounts == null) return discountItems
        val otherDiscounts: MutableList<CouponActivitySimpleDTO> =
            ArrayList()
        val firstDiscount: CouponActivitySimpleDTO?
        val lastDiscount: CouponActivitySimpleDTO?
        if (discounts.size >= 3) {
            firstDiscount = discounts[0]
            otherDiscounts.addAll(discounts.subList(1, discounts.size - 1))
            lastDiscount = discounts.last()
        } else if (discounts.size == 2) {
            firstDiscount = discounts[0]
            lastDiscount = discounts[1]
        } else if (discounts.size == 1) {
            firstDiscount = discounts[0]
            lastDiscount = null
        } else {
            firstDiscount = null
            lastDiscount = null
        }
        if (firstDiscount != null && otherDiscounts.isEmpty() && lastDiscount == null){
            discountItems.add(SingleDiscountItem(isChainStore, shopId, DiscountInfoUtils.toCouponItemInfo(firstDiscount)))
            return discountItems
        } else {
            if (firstDiscount != null) discountItems.add(DiscountItem(isChainStore, shopId, DiscountInfoUtils.toCouponItemInfo(firstDiscount)))
            if (!otherDiscounts.isEmpty()) {
                val otherItemList: ArrayList<BaseDiscountItem> = otherDiscounts.mapTo(ArrayList<BaseDiscountItem>(otherDiscounts.size),
                    {
                        OtherDiscountItem(DiscountInfoUtils.toCouponItemInfo(it)) }
                )
                discountItems.addAll(otherItemList)
            }
            if (lastDiscount != null) discountItems.add(LastDiscountItem(DiscountInfoUtils.toCouponItemInfo(lastDiscount)))
            return discountItems
        }
    }
    @JvmStatic
    fun isSameDay(time1: Long?, time2: Long?): Boolean {
        if (time1 != null && time2 != null) {
            val calendar1: Calendar = ServerTimeFormatter.getCurrentCalendar()
            calendar1.time = Date(time1)
            val calendar2: Calendar = ServerTimeFormatter.getCurrentCalendar()
            calendar2.time = Date(time2)
            // Calendar fields 5, 2 and 1 are DATE, MONTH and YEAR. Two times match only when all
            // three agree in the calendars from getCurrentCalendar, so 23:59 and 00:01 on the next
            // day differ.
            return calendar1.get(5) == calendar2.get(5) && calendar1.get(2) == calendar2.get(2) && calendar1.get(
                1
            ) == calendar2.get(1)
        }
        return false
    }
}
