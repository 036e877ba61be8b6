package com.eltator.shopmanage.model

/**
 * 对EP 进行置顶请求参数
 * @property storeId String
 * @property operate SortOperate 置顶或取消置顶
 */
data class SortShopReq(
    val storeId: String,
    val operate: SortOperate
) {
    /**
     * Has no neutral value, so every request must either pin or unpin.
     */
    enum class SortOperate {
        TOP,
        UN_TOP
    }
}
