package com.eltator.order.api.model.detail

/**
 * 订单税金列表
 */
data class TaxLinePriceSetDTO(


    /**
     * 税单号
     */
    val taxNo: String? = null,


    /**
     * 订单金额数
     */
    val price: Long? = null,


    /**
     * 价格信息
     */
    val priceSet: PriceSet? = null,


    /**
     * 税码名称
     */
    val title: String? = null,


    /**
     * 税率
     */
    val rate: String? = null,


    /**
     * 税金，例如0.05表示5%
     */
    val taxesRate: String = "",


    /**
     * 税金类型
     */
    val type: String? = null,


    /**
     * 是否开启多语言
     */
    val taxesNameMultilingualShow: Boolean? = null,


    /**
     * 税金明细
     */
    val details: MutableList<TaxLinePriceSetDTO>? = null

)
