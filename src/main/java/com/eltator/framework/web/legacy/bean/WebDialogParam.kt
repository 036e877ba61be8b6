/*
 * Holds the settings for a half-screen web dialog: the page to load, the title, portrait placement
 * as screen fractions, the animation style and the background color. Position answers the
 * placement questions, and the outer isBottom and isFullScreen methods pass them on to portrait.
 */
package com.eltator.framework.web.legacy.bean

import java.io.Serializable

/**
 * Web 半屏弹框接受的parameter
 * */
data class WebDialogParam(
    /**
     * act_id，一个act活动id
     */
    var actId: String? = null,

    /**
     * actv活动页面路径
     */
    var actUrl: String? = null,

    /**
     * 弹框title
     */
    var title: String? = null,

    /**
     * 是否隐藏标题栏
     */
    var hideTitle: Boolean? = false,

    /**
     * 沉底，x起始位置（左上角右上角算法一样）；y起始位置；width宽度，height高度；x,y,width,height的范围都是0～1，是屏幕的百分比，x+width<=1,y+height<=1
     * portrait竖屏状态下的尺寸；
     * 铺满屏幕：x0,y0,width1,height1；浮层:x为0.2，y为0.2，width0.6，height为0.6
     */
    var portrait: Position = Position(0f, 0f, 1f, 1f),

    /**
     * 动画样式
     */
    var animationStyle: Int = 0,


    /**
     * Webview背景色
     */
    var bgColor: String = "#00000000",

    ) : Serializable {


    data class Position(
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float,
    ) : Serializable {
        fun isBottom(): Boolean {
            // Exact float equality with x ignored, so y 0.5 with height 0.5 counts as
            // bottom-anchored.
            return y + height == 1f
        }

        fun isFullScreen(): Boolean {
            // Offsets are ignored, so the default Position(0, 0, 1, 1) is both full screen and
            // bottom.
            return width == 1f && height == 1f
        }

    }

    fun checkParam(): Boolean {
        // Only actUrl is required; actId and title may stay null.
        return !actUrl.isNullOrBlank()
    }

    fun isBottom(): Boolean {
        return portrait.isBottom()
    }

    fun isFullScreen(): Boolean {
        return portrait.isFullScreen()
    }


}
