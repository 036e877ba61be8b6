/*
 * Holds marquee settings as strings, and compares, copies and converts them. Builder fills in
 * defaults and passes width and positions through normalize. isSameData matches every field
 * exactly except position, which allows a 0.02 difference per coordinate. The companion color
 * helpers turn "#RRGGBBAA" into "#AARRGGBB" for Color.parseColor and fall back to fixed colors on
 * any failure.
 */
package com.eltator.admin.live.api.http.model

import android.graphics.Color
import com.eltator.admin.R
import kotlin.math.absoluteValue
import unnamed.Logger
import unnamed.getStringResource
import unnamed.normalize

/**
 * 跑马灯参数
 */
open class AppLiveEffectMarqueeReq(
    var id: String? = null,
    var message: String = "",
    var fontSize: String = "",
    var fontColor: String = "",
    var bgColor: String = "",
    var width: String = "",
    var position: ArrayList<String> = ArrayList(),
    var layer: String? = null,
    var speed: String? = "",
) {

    /**
     * Always null here, because it is not a constructor parameter and cloneMarqueeReq does not
     * copy it.
     */
    val createTime: Long? = null
    val updateTime: Long? = null
    // 用于标记临时id
    var tempId: String? = null

    /**
     * Every call stores the same fixed marker, so it only flags an item as temporary. It is open
     * so subclasses can set another value.
     */
    open fun createTempId() {
        tempId = "tempId"
    }

    /**
     * A blank or whitespace-only message falls back to the localized input-hint string.
     */
    fun getOrDefaultMessage() = if (message.isNullOrBlank()) {
        getStringResource(R.string.liveeffect_inputhints)
    } else {
        message
    }

    /**
     * tempId and the timestamps are not compared. A position list with fewer than two entries
     * throws in isPositionSame.
     */
    fun isSameData(req: AppLiveEffectMarqueeReq): Boolean {
        return this.id == req.id
                && this.message == req.message
                && this.fontSize == req.fontSize
                && this.fontColor == req.fontColor
                && this.bgColor == req.bgColor
                && this.width == req.width
                && this.isPositionSame(req.position) // 无处不在的精度误差
                && this.layer == req.layer
                && this.speed == req.speed
    }

    /**
     * The clone holds the same position list object, so changing that list through one copy shows
     * in both. tempId is set separately because it is not a constructor argument.
     */
    fun cloneMarqueeReq() = AppLiveEffectMarqueeReq(
        id, message, fontSize, fontColor, bgColor, width, position, layer, speed
    ).apply {
        tempId = this@AppLiveEffectMarqueeReq.tempId
    }

    /**
     * Entries that do not parse count as 0.0. For example, "0.5" vs "0.51" differ by about 0.01
     * and match, while "0.5" vs "0.55" differ by 0.05 and do not.
     */
    private fun isPositionSame(
        position: ArrayList<String>,
    ): Boolean {
        return ((this.position[0].toDoubleOrNull()
            ?: 0.0) - (position[0].toDoubleOrNull() ?: 0.0)).absoluteValue <= 0.02
                && ((this.position[1].toDoubleOrNull()
            ?: 0.0) - (position[1].toDoubleOrNull()
            ?: 0.0)).absoluteValue <= 0.02
    }

    override fun toString(): String {
        return "AppLiveEffectMarqueeReq(id=$id, message='$message', fontSize='$fontSize', fontColor='$fontColor', bgColor='$bgColor', width='$width', position=$position, layer=$layer, speed='$speed')"
    }

    /**
     * build ignores tempId and always sets the x position to "0" and speed to "100".
     */
    class Builder {
        companion object {
            /**
             * These are opaque colors. The last two hex digits are the alpha that safeFontColor
             * moves to the front.
             */
            val fontColors = arrayListOf(
                "#FFFFFFFF",  // 白
                "#000000FF",  // 黑
                "#E01323FF",  // 红
                "#FA8C16FF",  // 橙
                "#EED00EFF",  // 黄
                "#4EC314FF",  // 绿
                "#13C2C2FF",  // 青
                "#0084FFFF",  // 蓝
                "#004EFFFF",  // 靛
                "#650ED3FF"   // 紫
            )

            /**
             * Same hues as fontColors, with alpha 66 in the last two digits.
             */
            val bgColors = arrayListOf(
                "#FFFFFF66",  // 白
                "#00000066",  // 黑
                "#E0132366",  // 红
                "#FA8C1666",  // 橙
                "#EED00E66",  // 黄
                "#4EC31466",  // 绿
                "#13C2C266",  // 青
                "#0084FF66",  // 蓝
                "#004EFF66",  // 靛
                "#650ED366"   // 紫
            )
        }

        var id: String? = null
        var layer: String? = null
        var message: String = ""
        var fontSize: Int = 16
        var fontColor: String = "#FFFFFFFF"//不带透明度
        var bgColor: String = "#00000066"//带透明度
        var width: String = "91.46"
        var positionY: String = "0"

        // 用于标记临时id
        var tempId: String? = null

        fun build() = AppLiveEffectMarqueeReq(
            id = id,
            message = message,
            fontSize = fontSize.toString(),
            fontColor = fontColor,
            bgColor = bgColor,
            width = width.normalize(),
            position = arrayListOf("0".normalize(), positionY.normalize()),
            layer = layer,
            speed = "100",
        )
    }

    companion object {
        private const val TAG = "AppLiveEffectMarqueeReq"

        /**
         * A nine-character "#RRGGBBAA" value is reordered, so "#00000066" becomes "#66000000".
         * Other strings go to Color.parseColor unchanged. Any error is logged, and
         * semi-transparent black is returned.
         */
        fun safeBgColor(value: String) = try {
            val colorStr = value
            val finalColorStr = if (colorStr.length == 9 && colorStr.startsWith("#")) {
                "#${colorStr.substring(7, 9)}${colorStr.substring(1, 7)}"
            } else {
                colorStr
            }
            Color.parseColor(finalColorStr)
        } catch (ex: Throwable) {
            Logger.tag(TAG)
            Logger.e(ex, "safeBgColor errir")
            Color.parseColor("#66000000")
        }

        /**
         * Uses the same reordering, so "#E01323FF" becomes "#FFE01323". The fallback "#FFFFFFFF"
         * reads the same in either order.
         */
        fun safeFontColor(value: String) = try {
            val colorStr = value
            val finalColorStr = if (colorStr.length == 9 && colorStr.startsWith("#")) {
                "#${colorStr.substring(7, 9)}${colorStr.substring(1, 7)}"
            } else {
                colorStr
            }
            Color.parseColor(finalColorStr)
        } catch (ex: Throwable) {
            Logger.tag(TAG)
            Logger.e(ex, "safeBgColor errir")
            Color.parseColor(Builder.fontColors.first())
        }

        /**
         * True only when value2 is strictly within 5 of value1, with unparseable values read as
         * 0.0. For example, "10" vs "14.9" is true and "10" vs "15" is false.
         */
        fun isCloseTo(value1: String, value2: String) = let {
            val v1 = value1.toDoubleOrNull() ?: 0.0
            val v2 = value2.toDoubleOrNull() ?: 0.0
            v2 > v1 - 5 && v2 < v1 + 5
        }
    }

    /**
     * Instance shortcuts that convert this object's own stored colors.
     */
    fun safeBgColor() = Companion.safeBgColor(this.bgColor)
    fun safeFontColor() = Companion.safeFontColor(this.fontColor)
}
