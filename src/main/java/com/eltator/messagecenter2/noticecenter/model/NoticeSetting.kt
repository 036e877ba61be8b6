/*
 * Holds one on/off flag for each kind of order, stock and messaging-channel notice.
 */
package com.eltator.messagecenter2.noticecenter.model

data class NoticeSetting(
    val order_new: Boolean,
    val order_paid: Boolean,
    val order_cancel: Boolean,
    val order_delivery: Boolean,
    val product_spu_no_stock: Boolean,
    val product_sku_no_stock: Boolean,
    val message_shop: Boolean,
    val message_order: Boolean,
    val message_line: Boolean,
    val message_facebook: Boolean,
    val message_instagram: Boolean? = false,
    var message_whatsapp: Boolean?,
    var message_telegram: Boolean?,
) {}
