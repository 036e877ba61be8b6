package com.eltator.order.api.model

/**
 * 物流数据来源:1:OMS  2:自定义物流信息 3:导入物流信息
 */
enum class OrderExpressTypeSource(val expressTypeSource: String) {

    /**
     * OMS
     */
    OMS("1"),

    /**
     * 自定义物流
     */
    CUSTOM("2"),

    /**
     *
     * 人工导入
     */
    MANUAL("3")
}
