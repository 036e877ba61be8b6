/*
 * Maps store status codes to label resources and an editable flag, with from resolving a code back
 * to its entry.
 */
package com.eltator.shop.setting.models

import com.eltator.admin.R

enum class StoreStatusDisplay(val value: Long, val labelRes: Int, val editable: Boolean) {
    NOT_PURCHASED(-3L, R.string.shop_basic_setting_status_not_purchased, false),// 未購買
    NOT_INIT(-2L, R.string.shop_basic_setting_status_not_init, false),// 未開啟
    INITING(0L, R.string.shop_basic_setting_status_initing, false),              // 建立
    /**
     * Only OPEN and LEAVE are editable.
     */
    OPEN(1L, R.string.shop_basic_setting_status_open, true),                 // 正常營業
    LEAVE(2L, R.string.shop_basic_setting_status_closed, true),                 // 暫時關店
    CLOSE(3L, R.string.shop_basic_setting_status_stopped, false),// 終止服務
    FREEZE_ALL(5L, R.string.shop_basic_setting_status_frozen, false),             // 商店凍結
    DELETE(10L, R.string.shop_basic_setting_status_cancelled, false);

    companion object {
        /**
         * A null or unlisted code, such as 4L, finds no match and yields null.
         */
        fun from(value: Long?): StoreStatusDisplay? =
            values().firstOrNull { it.value == value }
    }
}
