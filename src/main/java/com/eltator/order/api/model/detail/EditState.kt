/*
 * Order edit states that separate unshipped orders from partially shipped ones.
 */
package com.eltator.order.api.model.detail

enum class EditState {
    UN_SHIP_PREVIEW, // 未发货未添加过货
    UN_SHIP_NEW,
    SHIP // 部分发货状态
}
