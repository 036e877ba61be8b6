/*
 * Immutable record of one shipped package in an order detail: status, carrier and tracking fields,
 * send and estimated arrival times, receiver, item groups, per-package express entries and label
 * data.
 */
package com.eltator.order.api.model.detail

/**
 * Every property is nullable with a null default, so callers name only the fields they know, and
 * items are reached only through itemGroupList.
 */
data class OrdersPackageInfoDTO(

    val packageSeq: String? = null,

    val appPackageSeq: String? = null,

    val bizOmsStatus: Long? = null,

    val expressTypeSource: String? = null,

    val logisticsNo: String? = null,

    val expressCode: String? = null,

    val expressCompany: String? = null,

    val expressCompanyCode: String? = null,

    val expressUrl: String? = null,

    val packageSource: String? = null,

    val packageReportInfo: String? = null,

    val itemGroupList: List<PackageItemGroupDTO>? = null,

    val receiverInfo: OrderDetailReceiverInfoDTO? = null,

    val shippingType: Long? = null,

    val sendTime: Long? = null,

    /**
     * 预计到达时间
     */
    val estimatedDeliveryTime: Long? = null,

    val lastPackageTrackingStatus: String? = null,

    /**
     * 多包裹查询信息
     */
    val multiExpressInfo: List<OrdersPackageExpressInfoDTO>? = null,

    val canDiscardShippingLabel: Boolean? = null,

    /**
     * 面单信息
     */
    val shippingLabel: ShippingLabelDTO? = null
)
