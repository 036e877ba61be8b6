/*
 * Flat view of a store's basic settings: name, several per-purpose emails, region codes, currency,
 * industry, timezone and a numeric status.
 */
package com.eltator.shop.setting.models

data class StoreBasicSettingVo (
    val id: Long,
    val name: String,
    val email: String,
    val orderEmail: String,
    val orderMsgEmail: String,
    val leaveMsgEmail: String,
    val productStockOutEmail: String,
    val billEmail: String,
    val reportFormsEmail: String,
    val areaCode: String,
    val countryCode: String,
    val currency: String,
    val industryId: Int,
    val industryName: String,
    val timezone: String,
    val status: Int,
)
