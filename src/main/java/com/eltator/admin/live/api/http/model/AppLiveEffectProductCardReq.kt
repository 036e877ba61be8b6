/*
 * Describes a product card in a live stream, built on the marquee request with a product id and a
 * style name. Construction always runs the style calculation, so the card width sets font size,
 * style and line height, whatever values are passed in for the first two. copyData and isSameData
 * let callers snapshot a card and detect edits, and createTempId keys the card by its product.
 */
package com.eltator.admin.live.api.http.model

class AppLiveEffectProductCardReq(
    id : String? = null, //跑馬id
    message: String = "", // 跑馬公告, 通告內容
    fontSize: String = "", // 字體大小
    fontColor: String ="", // 字體顏色
    bgColor:String = "", //  背景顏色
    width: String = "", // 公告的寬度
    position: ArrayList<String> = arrayListOf(), // 公告的位置
    layer: String? = "", // 圖層
    speed: String? = "",
    var spuId:String? = null, // 商品ID
    var messageStyle : String = "" //OBVIOUS 明顯 CLASSIC 普通 SIMPLE 簡潔
) : AppLiveEffectMarqueeReq(id, message, fontSize, fontColor, bgColor, width, position, layer, speed)  {
    /**
     * Declared above the init block, so this initializer runs first and the value from the style
     * calculation is the one kept.
     */
    var lineHeight = 25.2
    init {
        caclulateStyle()
    }

    // Derives font size, style and line height from the card width
    fun caclulateStyle() {
        when {
            // The first matching branch wins, and a width matching neither branch falls to the
            // CLASSIC defaults.
            isCloseTo(width, "68.5") -> {
                fontSize = "24"
                messageStyle = "OBVIOUS"
                lineHeight = 33.6
            }
            isCloseTo(width, "30.1") -> {
                fontSize = "16"
                messageStyle = "SIMPLE"
                lineHeight = 22.4
            }
            else -> {
                fontSize = "18"
                messageStyle = "CLASSIC"
                lineHeight = 25.2
            }
        }
    }

    /**
     * fontSize and messageStyle are passed on, but the copy's own init resets them from width.
     */
    fun copyData(): AppLiveEffectProductCardReq {
        return AppLiveEffectProductCardReq(
            id = id,
            message = message,
            fontSize = fontSize,
            fontColor = fontColor,
            bgColor = bgColor,
            width = width,
            position = position,
            layer = layer,
            speed = speed,
            spuId = spuId,
            messageStyle = messageStyle
        )
    }

    /**
     * Uses the product id as the inherited tempId, so it is null whenever spuId is.
     */
    override fun createTempId() {
        tempId = spuId
    }

    fun isSameData(config: AppLiveEffectProductCardReq): Boolean {
        return id == config.id &&
                message == config.message &&
                fontSize == config.fontSize &&
                fontColor == config.fontColor &&
                bgColor == config.bgColor &&
                width == config.width &&
                position == config.position &&
                layer == config.layer &&
                speed == config.speed &&
                spuId == config.spuId &&
                messageStyle == config.messageStyle
    }

    override fun toString(): String {
        return "AppLiveEffectProductCardReq(spuId='$spuId', messageStyle='$messageStyle'," +
                "id=$id, message='$message', fontSize='$fontSize'," +
                " fontColor='$fontColor', bgColor='$bgColor', width='$width', position=$position," +
                " layer=$layer, speed='$speed')"
    }

}
