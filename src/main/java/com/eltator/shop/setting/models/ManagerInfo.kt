/*
 * Pairs a staff member's uid and email with an integer role type.
 */
package com.eltator.shop.setting.models

data class ManagerInfo(
    val storeStaffDTO: Info,
    val roleType: Int
) {
    data class Info(
        val uid: String,
        val email: String
    )

}
