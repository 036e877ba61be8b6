package com.eltator.messagecenter2.model

/** Something the chat input can send: a picture, a video, a product, a discount or a catalog. */
interface IMSendItem {
    enum class SendType { IMAGE, VIDEO, PRODUCT, DISCOUNT, CATALOG }

    fun sendType(): SendType
}
