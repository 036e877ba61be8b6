package com.eltator.admin.live.api.http.model

/**
 * Unlike AppLiveEffectProductCardReq, spuId is never null here while width may be.
 */
data class AppLiveEffectProductCardVO(
    val id : String?, //跑馬id
    val message: String, // 跑馬公告, 通告內容
    val fontSize: String, // 字體大小
    val fontColor: String , // 字體顏色
    val bgColor:String, //  背景顏色
    val width: String?, // 公告的寬度
    val position: List<String>, // 公告的位置
    val layer: String? , // 圖層
    val createTime: Long?,
    val updateTime: Long?,
    val spuId:String, // 商品ID
    val messageStyle : String , //OBVIOUS 明顯 CLASSIC 普通 SIMPLE 簡潔
) {
}
