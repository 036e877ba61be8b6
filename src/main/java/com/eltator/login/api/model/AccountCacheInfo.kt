package com.eltator.login.api.model

import java.io.Serializable

open class AccountCacheInfo(
    val uid: String,
    var timeStamp: Long,
    val accountName: String,
    /**
     * 手机号的区号
     */
    val areaCode: String? = null,
    /**
     * 国家缩写
     */
    val countryCode: String? = null,
) : Serializable {

    val displayName: String
        get() {
            return formatDisplayName(accountName, areaCode)
        }

    /**
     * The account without its area code, as typed beside the area code picker: a phone account is
     * kept as the login screen sends it, "00", the area code, the number, e.g. "0015550100" with
     * areaCode "1" gives "5550100"; with a blank areaCode the whole name is used.
     */
    val fillInputName: String
        get() {
            return if (areaCode.isNullOrBlank()) {
                accountName
            } else {
                try {
                    accountName.removePrefix("00").removePrefix(areaCode)
                } catch (e: Throwable) {
                    accountName
                }
            }
        }

    override fun toString(): String {
        return "AccountCacheInfo(uid='$uid', timeStamp=$timeStamp, accountName='$accountName', areaCode=$areaCode, countryCode=$countryCode)"
    }

    companion object {
        fun formatDisplayName(accountName: String?, areaCode: String?): String {
            // Without an area code the name is shown as is; a null name becomes an empty string.
            return if (areaCode.isNullOrBlank()) {
                accountName ?: ""
            } else {
                // 手机号以 "00" 开头时显示为 "+"
                if (accountName != null && accountName.startsWith("00")) {
                    // The leading "00" is replaced, e.g. "0086123" becomes "+86123".
                    accountName.replaceFirst("00", "+")
                } else {
                    accountName ?: ""
                }
            }
        }
    }

}
