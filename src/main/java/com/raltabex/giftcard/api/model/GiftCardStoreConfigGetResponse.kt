/*
 * Holds a gift card store's default validity period and converts it to an absolute expiry
 * timestamp in epoch milliseconds. getDefaultExpireTime returns null for missing or out-of-range
 * values. Otherwise it takes the calendar from ServerTimeFormatter, sets it to 23:59:59.999 of
 * that day, then shifts it. The card then lasts through the end of the day before the same date
 * one period later.
 */
package com.raltabex.giftcard.api.model

import java.util.Calendar
import unnamed.ServerTimeFormatter

data class GiftCardStoreConfigGetResponse(
        val expireDuration: Long? = null,
        val expireDurationUnit: Int? = null// 1:year,2:month,3:day
) {

    companion object {
        val DEFAULT_CONFIG = GiftCardStoreConfigGetResponse(5, 1)
    }

    fun getDefaultExpireTime(): Long? {

        if (expireDuration == null || expireDuration <= 0) {
            return null
        }
        if (expireDurationUnit == null || expireDurationUnit < 1 || expireDurationUnit > 3) {
            return null
        }
        val calendar = ServerTimeFormatter.getCurrentCalendar()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        when (expireDurationUnit) {
            1 -> {
                // Y
                calendar.add(Calendar.YEAR, expireDuration.toInt())
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
            2 -> {
                // M
                calendar.add(Calendar.MONTH, expireDuration.toInt())
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
            // Days count the current day, so duration 1 expires at the end of today and 3 at the
            // end of the day after tomorrow.
            3 -> {
                // D
                calendar.add(Calendar.DAY_OF_MONTH, expireDuration.toInt() - 1)
            }
            else -> {
                calendar.add(Calendar.YEAR, 5)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
        }
        return calendar.time.time
    }

}
