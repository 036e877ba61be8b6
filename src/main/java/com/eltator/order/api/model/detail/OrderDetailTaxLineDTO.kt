package com.eltator.order.api.model.detail

/**
 * 税费明细
 */
data class OrderDetailTaxLineDTO(
    val taxNo: String? = null,          //税号
    val price: Long? = null,            //金额
    val priceSet: PriceSet? = null,     //金额明细
    val title: String? = null,          //标题
    val rate: String? = null,           //税率因子
    val type: String? = null,           //类型
    val taxesNameMultilingualShow: Boolean? = null,         //是否展示税费名称明细
    val details: List<OrderDetailTaxLineDTO>? = null,      //展示嵌套展示
    val taxesRate: String = ""          //展示用税率因子
)
