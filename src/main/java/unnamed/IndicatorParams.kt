package unnamed

import com.zhpan.indicator.IndicatorView

/** The indicator's drawing options (the zhpan indicator's options, which the renderers read). */
typealias IndicatorParams = IndicatorView.Options

/** The wider of the normal and the checked slider width: the room one indicator needs. */
fun IndicatorParams.maxWidth(): Float = maxOf(normalSliderWidth, checkedSliderWidth)
