/*
 * Describes one privilege that can be marked as selected.
 */
package com.eltator.shop.setting.models

data class PrivilegeItem(
    val privilegeId: String,
    val privilegeName: String
) {
    /**
     * Because it is declared outside the constructor, equals, hashCode and copy ignore this flag.
     */
    var selected = false
}
