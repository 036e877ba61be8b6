/*
 * Supplies app version and name, token, locale, time zone and country code.
 */
package unnamed

import java.util.TimeZone

interface DeviceInfo4 {
    fun getAppVersion(): String
    fun getAppName(): String
    fun getToken(): String
    fun getLocale(): String
    fun getTimeZone(): TimeZone
    fun getCountryCode(): String
}
