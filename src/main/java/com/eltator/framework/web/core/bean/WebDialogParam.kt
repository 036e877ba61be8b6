/*
 * Holds the settings for a web dialog (page url, title, display area, animation style and
 * background colour) as a serializable value; the bottom and full-screen checks are passed on to
 * the nested Position.
 */
package com.eltator.framework.web.core.bean

import java.io.Serializable

data class WebDialogParam(
    var id: String? = null,
    var url: String? = null,
    var title: String? = null,
    var hideTitle: Boolean? = false,
    // 窗口显示区域占满整个屏幕
    var portrait: Position = Position(
        0f, 0f, 1f, 1f
    ),
    // 动画样式, 默认为 0
    var animationStyle:Int = 0,
    // 背景颜色, 透明
    var bgColor:String = "#00000000",
    var skipFirstLoad:Boolean = false
): Serializable {

    data class Position(
        val x: Float, val y: Float, val width: Float, val height: Float
    ) : Serializable {
        fun isBottom(): Boolean {
            return this.y + this.height == 1f
        }

        fun isFullScreen(): Boolean {
            return this.width == 1f && this.height == 1f
        }
    }

    /**
     * True only when url is non-null and not blank; a null url gives false rather than an error.
     */
    fun checkParam() = this.url?.isNotBlank() == true

    fun isBottom(): Boolean {
        return portrait.isBottom()
    }

    fun isFullScreen(): Boolean {
        return portrait.isFullScreen()
    }

}
