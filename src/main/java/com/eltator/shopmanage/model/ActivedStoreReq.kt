/*
 * Holds the paging, search, sort and filter choices for a store-list request and turns them into a
 * URL query string. The fields are public vars, so callers can change them before calling
 * toQueryParam. That method always writes pageNum and pageSize first. Each other field is added
 * only when it is non-null, in a fixed order.
 */
package com.eltator.shopmanage.model

import java.net.URLEncoder

data class ActivedStoreReq(
    var pageNum: Int = 1,
    var pageSize: Int? = 20,
    var storeName: String? = null,
    var sortFieldName: SortFieldName? = null,
    var sortType: SortType? = null,
    var merchantEmail: String? = null,
    var role: Role? = null,
    var filterStatusSet: MutableList<FillterType>? = null,
    var frozenReasonTypeSet: MutableList<FillterType>? = null,
    var deleteReasonTypeSet: List<String>? = null,
    var merchantAccount: String? = null,
    var searchValue: String? = null,
) {

    // Not part of the request data; excluded from equals/hashCode/copy
    var needScrollToTop: Boolean = true

    /**
     * Counts only filterStatusSet entries and gives 0 when it is null; selections in
     * frozenReasonTypeSet or deleteReasonTypeSet do not add to it.
     */
    val fillterCount: Int
        get() {
            return filterStatusSet?.size ?: 0
        }

    /**
     * Used by both filterStatusSet and frozenReasonTypeSet. toQueryParam sends the constant's name
     * unencoded, for example OPEN or RiskHandle.
     */
    enum class FillterType {
        // 店铺状态
        OPEN,
        LEAVE,
        FROZEN,
        CLOSE,
        DELETE,
        // 冻结原因
        StoreViolations,
        RiskHandle,
        CommissionUnpaid,
        StoreAbnormal,
        OrganizationAbnormal
    }

    enum class SortFieldName(val value: String) {
        CREATE_TIME("CREATE_TIME"),
        UV("UV"),
        PMV("PMV"),
        REMAIN_ACTIVE_PERIOD_DAYS("REMAIN_ACTIVE_PERIOD_DAYS"),
        PLAN_STATUS("PLAN_STATUS")
    }

    enum class SortType(val value: String) {
        ASC("ASC"),
        DESC("DESC")
    }

    enum class Role(val value: String) {
        ALL("ALL"),
        MERCHANT("MERCHANT"),
        STAFF("STAFF")
    }

    /**
     * Example: pageNum 1, pageSize 20, role STAFF and filterStatusSet [OPEN, FROZEN] give
     * "pageNum=1&pageSize=20&role=STAFF&filterStatusSet=OPEN&filterStatusSet=FROZEN".
     */
    fun toQueryParam() : String {
        val param = StringBuilder()
        param.append("pageNum=$pageNum")
        param.append("&pageSize=$pageSize")
        // URLEncoder form-encodes free text, so "a b" becomes "a+b" and non-ASCII characters
        // become percent-encoded UTF-8 bytes.
        searchValue?.let {
            param.append("&searchValue=${URLEncoder.encode(it, "UTF-8")}")
        }
        storeName?.let {
            param.append("&storeName=${URLEncoder.encode(it, "UTF-8")}")
        }
        sortFieldName?.let {
            param.append("&sortFieldName=${it.value}")
        }
        sortType?.let {
            param.append("&sortType=${it.value}")
        }
        merchantEmail?.let {
            param.append("&merchantEmail=${URLEncoder.encode(it, "UTF-8")}")
        }
        role?.let {
            param.append("&role=${it.value}")
        }
        // Each element adds its own repeated key, in list order; an empty list adds nothing, just
        // like null.
        filterStatusSet?.let {
            it.forEach { type ->
                param.append("&filterStatusSet=$type")
            }
        }
        frozenReasonTypeSet?.let {
            it.forEach { type ->
                param.append("&frozenReasonTypeSet=$type")
            }
        }
        deleteReasonTypeSet?.let {
            it.forEach { type ->
                param.append("&deleteReasonTypeSet=${URLEncoder.encode(type, "UTF-8")}")
            }
        }
        merchantAccount?.let {
            param.append("&merchantAccount=${URLEncoder.encode(it, "UTF-8")}")
        }

        return param.toString()
    }

}
