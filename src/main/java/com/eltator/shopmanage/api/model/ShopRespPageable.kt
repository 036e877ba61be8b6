/*
 * Holds one response: activated and not-activated stores as separate pages, plus a copy-task batch
 * id and trial chances, all nullable.
 */
package com.eltator.shopmanage.api.model

data class ShopRespPageable(
    val copyStoreTaskBatchId: String?,
    val trialSubscriptionChance: TrialSubscriptionChance?,

    val notActivedStores: PagedData<ShopInfo>?,

    val activedStores: PagedData<ShopInfo>?
) {
    /**
     * Fields are var, so page data can be changed after construction; lastPage may be null.
     */
    data class PagedData<T>(
        /**
         * 当前分页
         */
        var pageNum: Int,
        /**
         * 每页记录数
         */
        var pageSize: Int,
        /**
         * 总记录数
         */
        var total: Long,
        /**
         * 分页列表
         */
        var list: List<T>,

        var lastPage: Boolean?,
    )

    data class TrialSubscriptionChance(
        /** 总机会数 */
        val totalChance: Int,
        /** 剩余机会数 */
        val remainingChance: Int
    )

}
