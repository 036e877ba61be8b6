package com.eltator.messagecenter2.noticecenter.model

/** Saves the notice switches, each as 1 (on) or 0 (off). */
data class NoticeSettingBody(val noticeSetting: Inner) {
    data class Inner(
        val order_new: Int,
        val order_paid: Int,
        val order_cancel: Int,
        val order_delivery: Int,
        val product_spu_no_stock: Int,
        val product_sku_no_stock: Int,
        val message_shop: Int,
        val message_facebook: Int,
        val message_instagram: Int,
        val message_whatsapp: Int,
        val message_telegram: Int,
    )
}
