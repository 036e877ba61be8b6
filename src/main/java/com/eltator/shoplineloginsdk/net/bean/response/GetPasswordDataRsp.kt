/*
 * Wraps the password popup state and decides which reminder day, if any, applies to the time left
 * on the password.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class GetPasswordDataRsp(
    var userData: PwdPopup? = null
) {

    data class PwdPopup(
        var open: Boolean? = null,
        var popUpInfo: Map<String, Int>? = null,
        var pwdRemainingTime: Long? = null
    )
    {
        fun getTipOfDay(): Long? {
            if (open != true) {
                return null
            }
            val ms = pwdRemainingTime ?: return null
            // Whole days left plus one, so 0 to 86,399,999 ms gives 1 and 6.5 days gives 7.
            val days = (ms / (1000 * 60 * 60 * 24)) + 1
            // 如果days 存在 PopUpinfo 中，且值为1，则返回空
            if (popUpInfo?.containsKey(days.toString()) == true && popUpInfo?.get(days.toString()) == 1) {
                return null
            }
            // Only day counts 1, 7, 15 and 30 are returned; any other count yields null.
            val tips = listOf(1L, 7L, 15L, 30L)
            tips.forEach {
                if (days == it) {
                    return it
                }
            }
            return null
        }
    }
}
