package com.eltator.baseui.pagingfragment.model

/**
 * @Description 作为 列表分页 接口基类，需要包含 [data]和接口响应三个必引属性
 */
open class BasePagedResponse<T : BaseListItem>(
    var code: String? = null, // SUCCESS 表示成功
    var msg: String? = null,
    var data: BasePage<T>? = null,
    var traceId: String? = null
) {
    /**
     * Only the exact code "SUCCESS" counts; a null code fails.
     */
    val isSuccess: Boolean
        get() = code == "SUCCESS"
}
