/*
 * Names each payment-and-logistics scene by its string and sorts the scenes into custom-pay and
 * system-pay groups. Both group methods scan every entry in declaration order and build a new list
 * on each call, so callers may change the result freely. An entry can land in both groups, or in
 * neither, depending on which substrings StringUtils3.hasSegment finds in its appScene.
 */
package com.eltator.order.api.model

import unnamed.StringUtils3

enum class OrderAppScene(val appScene: String) {
    SYSTEM_PAY_AND_SYSTEM_LOGISTICS(appScene = "SYSTEM_PAY_AND_SYSTEM_LOGISTICS"),
    SYSTEM_PAY_AND_CUSTOM_LOGISTICS(appScene = "SYSTEM_PAY_AND_CUSTOM_LOGISTICS"),
    CUSTOM_PAY_AND_SYSTEM_LOGISTICS(appScene = "CUSTOM_PAY_AND_SYSTEM_LOGISTICS"),
    CUSTOM_PAY_AND_CUSTOM_LOGISTICS(appScene = "CUSTOM_PAY_AND_CUSTOM_LOGISTICS"),
    COD_SYSTEM_LOGISTICS(appScene = "COD_SYSTEM_LOGISTICS"),
    COD_CUSTOM_LOGISTICS(appScene = "COD_CUSTOM_LOGISTICS"),
    SYSTEM_PAY(appScene = "SYSTEM_PAY"),
    CUSTOM_PAY(appScene = "CUSTOM_PAY"),
    COD_PAY(appScene = "COD_PAY");

    companion object {

        /**
         * Keeps an entry when hasSegment reports either "CUSTOM_PAY" or "COD_CUSTOM" in its
         * appScene string.
         */
        fun getCustomPay(): MutableList<OrderAppScene> {
            return values().filter {
                StringUtils3.hasSegment(it.appScene, "CUSTOM_PAY", false)
                        || StringUtils3.hasSegment(it.appScene, "COD_CUSTOM", false)
            }.toMutableList()
        }

        /**
         * Keeps an entry when hasSegment reports "SYSTEM_PAY" in its appScene string; the same
         * false flag is passed here as in getCustomPay.
         */
        fun getSystemPay(): MutableList<OrderAppScene> {
            return values().filter {
                StringUtils3.hasSegment(it.appScene, "SYSTEM_PAY", false)
            }.toMutableList()
        }
    }
}
