package com.eltator.admin.live.stream.http.broadcast

import unnamed.RouteMapping

/**
 * Every field is non-null; fontSize, width, createTime and updateTime are typed as String, so
 * numeric use needs conversion first.
 */
@RouteMapping(url = "broadcast://mediumSales/live_effect/product_card")
data class LiveProductCardChange(
    val eventType: String,//事件名称
    val id: String,//记录ID
    val storeId: String,//商铺ID
    val mediumSalesId: String,//直播场次
    val message: String,//自定义提示语
    val fontSize: String,//大小
    val fontColor: String,//自定义字体颜色
    val bgColor: String,//背景色
    val width: String,//自定义宽度
    val position: ArrayList<String>,//播放位置
    val layer: String,//位置上移还是下移
    val createTime: String,//创建时间
    val updateTime: String,//更新时间
    val spuId: String,//商品ID
    val messageStyle: String//消息样式
) {
}
