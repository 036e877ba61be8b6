/*
 * Converts store-list payloads into ActivedStoreData shapes. Conversion runs top-down:
 * ActivedEpStoreData wraps an optional PageResponse, whose list of OrgStoreListDTO entries is
 * mapped one by one through toStoreVo. Each level passes null through unchanged, so a missing page
 * or list stays null rather than becoming empty. Paging fields are copied as they are.
 */
package com.eltator.shopmanage.api.model

data class OrgStoreListDTO (
    val id: String? = null,
    val storeName: String? = null,
    val standardLogo: String? = null,
    val handle: String? = null,
    val primaryDomain: String? = null,
    val adminBusinessStoreStatus: Int? = null,
    val closeReason: String? = null,
    val frozenReasonTypes: String? = null,
    val subscriptionDetail: ActivedStoreData.StoreSubscriptionDetailDTO? = null,
) {

    /**
     * Maps storeName to name and handle to handleDomain, and always sets isEpShop to true, so every store converted through here is
     * marked as an EP store.
     */
    fun toStoreVo(): ActivedStoreData.StoreVo {
        return ActivedStoreData.StoreVo(
            id = id,
            name = storeName,
            standardLogo = standardLogo,
            primaryDomain = primaryDomain,
            closeReason = closeReason,
            adminBusinessStoreStatus = adminBusinessStoreStatus,
            frozenReasonTypes = frozenReasonTypes,
            subscriptionDetail = subscriptionDetail,
            handleDomain = handle,
            isEpShop = true
        )
    }

    data class ActivedEpStoreData(
        val activedStores: PageResponse? = null

    ) {
        /**
         * A null activedStores yields an ActivedStoreData whose activedStores is also null, not an
         * empty page.
         */
        fun toActivedStoreData(): ActivedStoreData {
            return ActivedStoreData(
                activedStores = activedStores?.toPageResponse()
            )
        }

        data class PageResponse(
            val pageNum: Int? = null,
            val pageSize: Int? = null,
            val total: Long? = null,
            val lastPage: Boolean? = null,
            val list: List<OrgStoreListDTO>? = null,
        ) {
            /**
             * Page metadata is copied field for field and only the entries are transformed; for
             * example, a 3-item list gives 3 StoreVo objects in the same order, each flagged as an
             * EP store.
             */
            fun toPageResponse(): ActivedStoreData.PageResponse {
                return ActivedStoreData.PageResponse(
                    pageNum = pageNum,
                    pageSize = pageSize,
                    total = total,
                    lastPage = lastPage,
                    list = list?.map { it.toStoreVo() }
                )
            }
        }
    }
}
