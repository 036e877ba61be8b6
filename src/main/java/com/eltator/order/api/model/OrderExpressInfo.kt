/*
 * Describes how an order is shipped or picked up, as read-only constructor properties with no
 * behavior of its own.
 */
package com.eltator.order.api.model

/**
 * expressTypeSource is a plain String matching an OrderExpressTypeSource code such as "1", not the
 * enum itself; many fields are typed Any?, so callers must check the runtime type before use, and
 * locationInfo may be null.
 */
class OrderExpressInfo(

    /**
     * 物流数据来源 详见 OrderExpressTypeSource
     */
    val expressTypeSource: String,

    /**
     * 总部编码
     */
    val expressTypeCode: Any?,

    /**
     * 配送类型
     */
    val deliveryType: String?,

    /**
     * 配送方式名称
     */
    val deliveryName: String,

    /**
     * 门店id
     */
    val deliveryStoreId: Any?,

    /**
     * 门店地址
     */
    val deliveryStoreAddress : Any?,

    /**
     * 门店名称
     */
    val deliveryStoreName: Any?,

    /**
     * 门店编码
     */
    val deliveryStoreCode: Any?,

    /**
     * 配送单号
     */
    val deliverySeq: String?,

    /**
     * 配送公司编码
     */
    val expressCompanyCode: Any?,

    /**
     * 配送公司名称
     */
    val expressCompany: Any?,

    /**
     * 物流公司代码
     */
    val expressCode: Any?,

    /**
     * 物流链接
     */
    val expressUrl: Any?,


    /**
     * 物流单号
     */
    val logisticsNo: Any?,

    /**
     * 物流面单
     */
    val expressBillUrl: Any?,

    /**
     * 配送方式
     */
    val shippingType: Int?,

    /**
     * 自提信息
     */
    val locationInfo: LocationInfo?
)
