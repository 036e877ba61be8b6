/*
 * Holds the settings of a live-stream notice overlay, all stored in the inherited marquee request.
 * The class adds a field-by-field copy, a field-by-field comparison and a text form, so callers
 * can snapshot a notice and later check whether it was edited.
 */
package com.eltator.admin.live.api.http.model

class AppLiveEffectNoticeRequestVO(
    id : String? = null, //公告id
    message: String = "", // 跑馬公告, 通告內容
    fontSize: String = "", // 字體大小
    fontColor: String ="", // 字體顏色
    bgColor:String = "", //  背景顏色
    width: String = "", // 公告的寬度
    position: ArrayList<String> = arrayListOf(), // 公告的位置
    layer: String? = "", // 圖層
    speed: String? = "",
) : AppLiveEffectMarqueeReq(id, message, fontSize, fontColor, bgColor, width, position, layer, speed)  {

    /**
     * Builds a new notice from the current field values, so reassigning a field here afterwards
     * leaves the copy unchanged.
     */
    fun copyData(): AppLiveEffectNoticeRequestVO {
        return AppLiveEffectNoticeRequestVO(
            id=id ,
            message = message,
            fontSize = fontSize,
            fontColor = fontColor,
            bgColor = bgColor,
            width = width,
            position = position,
            layer = layer,
            speed = speed,
        )
    }

    /**
     * Compares every field with ==, so two notices with the same id but a different speed or
     * position count as different.
     */
    fun isSameData(config: AppLiveEffectNoticeRequestVO): Boolean {
        return id == config.id &&
                message == config.message &&
                fontSize == config.fontSize &&
                fontColor == config.fontColor &&
                bgColor == config.bgColor &&
                width == config.width &&
                position == config.position &&
                layer == config.layer &&
                speed == config.speed
    }

    override fun toString(): String {
        return "AppLiveEffectProductCardReq(id =$id, message = '$message', fontSize = '$fontSize', fontColor = '$fontColor',  bgColor='$bgColor', width='$width', position=$position, layer=$layer, speed='$speed')"
    }
}
