/*
 * Shop-selection modes; Serializable, so the values can be passed around in serialized form.
 */
package com.eltator.shopmanage.api.model

import java.io.Serializable

enum class SelectShopMode : Serializable {
    SELECT_NO_EP_SHOP, //没有EP店铺
    SELECT_SHOP,
    SELECT_EP_SHOP //选择EP店铺
}
