package com.eltator.shopmanage.model

import java.io.Serializable

/**
 * @description 当前用户所有组织及未分组的门店个数
 *
 */
data class AccountOrgStoreListVO(
    /**
     * 当前用户所有组织
     */
    val orgList: List<AccountOrgStoreVO>? = null,
    /**
     * 未分组的门店个数
     */
    val unOrgStoreNum: Long? = null
) : Serializable {
    /**
     * 组织或者门店对象
     */
    data class AccountOrgStoreVO(
        /**
         * 组织 ID
         */
        val orgId: String? = null,
        /**
         * 组织 handle
         */
        val orgHandle: String? = null,
        /**
         * 组织名称
         */
        val orgName: String? = null,

        val endAtAfterAllSub: Long? = null,
        val remainDaysAfterAllSub: Int? = null,
        /**
         * The key that the org handle is read back with (see LoginProvider.decryptOrgHandle).
         */
        val st: String? = null,
     ) : Serializable {
        /**
         * First character of orgName, or an empty string when the name is null or empty.
         */
        val epHead : String
            get() = orgName?.firstOrNull()?.toString()?: ""

        /**
         * A missing end time reads as 0.
         */
        val showOrgEndTime: Long
            get() = endAtAfterAllSub?: 0

        /**
         * Declared in the body, so these are left out of equals, hashCode, copy and toString.
         */
        var _index_local : Int? = null
        var _index_local_length : Int? = null
    }
}
