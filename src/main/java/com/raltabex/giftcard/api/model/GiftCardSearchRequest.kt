/*
 * Carries a paged gift card search: page 1 with 20 rows unless set, a filter object and a sort
 * object, each built with its own defaults, so a request made with no arguments still has all four
 * parts.
 */
package com.raltabex.giftcard.api.model

data class GiftCardSearchRequest(
    // 默认查询第几页
    var pageNum: Int = 1,
    // 默认分页大小
    var pageSize: Int  = 20,
    // 查询条件
    var condition: SearchConditionReqVo = SearchConditionReqVo(),
    // 排序条件
    var sortCondition: SearchSortReqVo = SearchSortReqVo(),
){

    /**
     * Every filter field is nullable and starts as null.
     */
    data class SearchConditionReqVo(
        // 查询关键词
        var keyword: String? = null,
        // 查询状态
        var searchStatus: Int? = null,
        // 余额状态
        var balanceStatus: Int? = null,
        // 面值最大值
        var maxDenomination: Long? = null,
        // 面值最小值
        var minDenomination: Long? = null,
        // 开始创建时间
        var startCreateTime: Long? = null,
        // 结束创建时间
        var endCreateTime: Long? = null,
        // 发卡方式
        var provideType: Int? = null,
    )

    data class SearchSortReqVo(
        // 排序字段类型
        var sortField: String = "CREATE_TIME",
        // 排序方式
        var sortType: String = "DESC",
    )
}
