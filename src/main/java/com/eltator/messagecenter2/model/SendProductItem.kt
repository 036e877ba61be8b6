/*
 * Carries a product picked for sending and tags it with the PRODUCT send type.
 */
package com.eltator.messagecenter2.model

import com.eltator.product.api.model.ProductItem

class SendProductItem(val product: ProductItem) : IMSendItem {
    override fun sendType(): IMSendItem.SendType {
        return IMSendItem.SendType.PRODUCT
    }
}
