/*
 * Lists channel keys; each constant carries its own name as its key.
 */
package com.eltator.shop.setting.models

enum class channelType(val key: String) {
    ADMIN("ADMIN"),
    //应用商店
    APPSTORE("APPSTORE")

}
