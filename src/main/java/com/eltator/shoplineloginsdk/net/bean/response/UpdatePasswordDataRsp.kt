/*
 * Password-expiry popup data; tipOfDay turns the remaining milliseconds into a day count and
 * returns it only when it is 1, 7, 15 or 30 and popUpInfo does not map that day to 1.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class UpdatePasswordDataRsp(
    var userData: PwdPopup? = null,
) {
    data class PwdPopup(
        var open: Boolean? = null,
        var popUpInfo: Map<String, Int>? = null,
        var pwdRemainingTime: Long? = null
    ) {
        //用户显示提示窗口的间隔天数
        val tipOfDay: Long?
            get() {
                // Example: 6.5 days in milliseconds divides to 6, plus 1 gives 7, which is a tip
                // day; exactly 7 days gives 8 and no tip.
                if (open == true && pwdRemainingTime != null) {
                    // 计算剩余天数
                    val days = pwdRemainingTime!! / (1000 * 60 * 60 * 24) + 1//向上取整
                    //过滤自定义状态下的popUpInfo key

                    if (popUpInfo?.containsKey(days.toString()) == true && popUpInfo?.get(
                            days.toString()
                        ) == 1
                    ) {
                        return null
                    }

                    //1天,7天，15天，30天提示
                    val tipDay = listOf<Long>(1, 7, 15, 30)
                    for (day in tipDay) {
                        if (days == day) {
                            return day
                        }
                    }
                }
                return null
            }
    }
}
