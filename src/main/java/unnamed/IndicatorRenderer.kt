/*
 * Base for indicator renderers, holding the options, a measured width and height, an anti-aliased
 * Paint, and an ArgbEvaluator created only when slideMode is 4 or 5.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Paint
import com.zhpan.indicator.IndicatorView

/**
 * 指示器渲染抽象类
 * 主要初始化Paint
 */
abstract class IndicatorRenderer(val params: IndicatorView.Options) : CanvasDrawable {
    var indicatorWidth = 0f
    var indicatorHeight = 0f
    val paint = Paint().apply {
        isAntiAlias = true
    }
    val state = RendererState()

    // 动态计算绘制指示器的结果
    var argbEvaluator: ArgbEvaluator? = null

    init {
        // 滑动模式为 4 或 5 时初始化ArgbEvaluator
        if (params.slideMode == 4 || params.slideMode == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    inner class RendererState {

    }

    // 应该绘制成多大的指示器
    open fun getSize(): Int {
        // Maximum width truncated to Int plus 3, e.g. 20.7 gives 23.
        return params.maxWidth().toInt() + 3
    }
}
