/*
 * Request payload for the order list query. It holds paging, search fields, multi-select status
 * and channel filters, and several conditions grouped as nested data classes. Only paging and
 * sortBy are non-null, with defaults of page 1, 20 per page and sortBy 16.
 */
package com.eltator.order.api.model.list

class ForwardOrderRequestData(
    //页码
    var pageNum: Int = 1,
    //每页显示条数
    var pageSize: Int = 20,
    //搜索类型
    var searchType: Int? = null,
    //搜索字段
    var searchValue: String? = null,
    //搜索内容
    var searchContent: String? = null,
    //买家id
    var buyerId: Long? = null,
    //订单状态 (多选)
    var bizOrderStatuses: List<Int>? = null,
    //付款状态 (多选)
    var bizPayStatuses: List<Int>? = null,
    //发货状态 (多选)
    var bizDeliveryStatuses: List<Int>? = null,
    //支付渠道ID (多选)
    var payChannelIds: List<String>? = null,
    //创建订单时间条件
    var createOrderTimeCondition: CreateOrderTimeCondition? = null,
    //订单导出
    var exportStatusCondition: ExportStatusCondition? = null,
    //隐藏
    var includeHide: Boolean? = null,
    // 订单来源
    var orderFromCondition: OrderFromCondition? = null,
    //修改商品
    var productEditStatusCondition: ProductEditStatusCondition? = null,
    //支付方式
    var payMethodCondition: PayMethodCondition? = null,
    var sortBy: Int = 16,//排序
) {
    /**
     * Bounds of the creation time range; either one may be null.
     */
    data class CreateOrderTimeCondition(
        val endTime: Long?,
        val startTime: Long?
    )

    data class ProductEditStatusCondition(
        val orderProductEditStatus: Boolean?
    )

    data class OrderFromCondition(
        val orderFroms: List<Int>?
    )

    /**
     * Two independent nullable flags, one for each export kind.
     */
    data class ExportStatusCondition(
        //订单详情导出
        val orderDetailExport: Boolean?,
        //派单导出
        val pickingExport: Boolean?
    )
}
