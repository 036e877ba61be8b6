package com.eltator.order.api.model.detail

/**
订单状态软枚举类，含订单状态软枚举编码与名称
 */

enum class OrderStatusEnum(val status:Long){
    /**
     * Declaration order does not follow the status values, so ordinal cannot stand in for status.
     */
    INVISIBLE(50L),  //隐形订单
    DELIVERY_PROGRESS(200L),     // 运送中
    DELIVERED(350L),         // 已送达
    CANCELLED2(400L),        // 交易取消
    /**
     * The archive flags use negative values, apart from the positive status codes.
     */
    ARCHIVED(-1L),      // 订单存档
    NOTARCHIVED(-2L),
    PROCESSING(100L),   //处理中
    CONFIRMED(200L),    //备货中
    CANCELLED(310L),    //已取消
    CUSTOMER_CANCELLED(320L),    //用户已取消
    MERCHANT_CANCELLED(330L),    //商户取消
    FINISHED(500L),  //已完成
}
