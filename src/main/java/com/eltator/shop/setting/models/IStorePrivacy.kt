/*
 * Contract for items that supply display text and a nullable string id.
 */
package com.eltator.shop.setting.models

interface IStorePrivacy {
    fun getText(): String
    val id: String?

}
