/*
 * Lists the three setting kinds that LiveSettingOrderModel switches on for its checks and titles.
 */
package com.eltator.admin.live.create.vb.model

enum class TYPE {
    LIVE_SETTING_KEY,
    LIVE_SETTING_SAVE_PD,
    LIVE_SETTING_MERGE_ORDER,
}
