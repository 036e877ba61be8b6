/*
 * Bundles a list of order-setting entries into one immutable value that compares by content.
 */
package com.eltator.admin.live.create.vb.model

data class LiveSettingOrderGroupModel (
    val dataList: List<LiveSettingOrderModel>
)
