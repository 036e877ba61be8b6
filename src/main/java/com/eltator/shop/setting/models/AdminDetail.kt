/*
 * Admin record; privilegeIdList is declared in the body, so it stays out of equals, hashCode and
 * copy.
 */
package com.eltator.shop.setting.models

data class AdminDetail(
    val uid: String,
    var nickname: String,
    var email: String,
    val roleType: Int = 3,
    val isActivity: Boolean = false,
    val privilegeList: List<PrivilegeItem> = ArrayList(),
) {
    var privilegeIdList: List<String> = mutableListOf()
}
