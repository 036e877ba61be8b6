/*
 * Holds where the live marquee and the order panel sit on screen, read under key "live", with two
 * hard-coded presets in the companion. PanArea converts its top, left and right dp values to
 * pixels through dpToPx on every read, while MarqueeArea values are never converted.
 */
package com.eltator.configurationcenter.bean

import com.eltator.framework.common.ext.dpToPx
import unnamed.nz

/**
 *
 *  跑马灯配置  key=live
 *
 * marqueeArea 跑马灯视图位置
panArea 上訂單面板
 */
@nz(groupCode = "mob-baseconfig", key ="live", previewGroupCode = "mob-baseconfig-preview")
data class LiveMarqueenConfig(
    val marqueeArea: MarqueeArea? = null, // 跑馬燈區域
    val panArea: PanArea? = null // 上下單面板
) {
    /**
     * These values are raw, and unlike PanArea this class offers no pixel conversion.
     */
    data class MarqueeArea(
        val top: Double = 0.0,
        val left: Double = 0.0,
        val right: Double = 0.0,
        val maxHeight: Double = 0.0
    )

    data class PanArea(
        val top: Double = 0.0,
        val left: Double = 0.0,
        val right: Double = 0.0,
        val heightScale: Double = 0.0
    ) {
        val leftMargin
            get() = left.dpToPx()
        val rightMargin
            get() = right.dpToPx()
        val topMargin
            get() = top.dpToPx()
        /**
         * Returns heightScale unchanged without dpToPx; it is 0.3058 in both presets.
         */
        val height
            get() = heightScale
    }

    companion object {
        fun getDefaultConfig(): LiveMarqueenConfig {
            return LiveMarqueenConfig(
                MarqueeArea(
                    top = 63.0, left = 16.0, right = 16.0, maxHeight = 68.0
                ),
                PanArea(
                    top = 138.0,
                    left = 15.0,
                    right = 15.0,
                    heightScale = 0.3058
                )
            )

        }
        /**
         * Builds a new instance on every read. It differs from getDefaultConfig only in marquee
         * top 0 and left 0, and panel right 50.
         */
        val defaultTestConfig: LiveMarqueenConfig
            get() {
                return LiveMarqueenConfig(
                    MarqueeArea(
                        top = 0.0, left = 0.0, right = 16.0, maxHeight = 68.0
                    ),
                    PanArea(
                        top = 138.0,
                        left = 15.0,
                        right = 50.0,
                        heightScale = 0.3058
                    )
                )
            }
    }
}
