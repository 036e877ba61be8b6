package com.eltator.shopmanage.model

/**
 * 个人中心信息中是否存在组织及上一次选择的组织
 *
 */
data class AccountOrgOrStoreInfoVO(
    /**
     * 是否存在组织
     */
    val hasOrg: Boolean? = null,
    /**
     * 上一次选择的组织 handle
     */
    val lastOrgHandle: String? = null,
    /**
     * 未分组的门店个数
     */
    val unOrgStoreNum: Long? = null,

    val storeHandle: String? = null
)
