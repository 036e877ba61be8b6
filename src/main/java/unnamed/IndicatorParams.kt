package unnamed

import com.zhpan.indicator.IndicatorView

/** The wider of the normal and the checked slider width: the room one indicator needs. */
fun IndicatorView.Options.maxWidth(): Float = maxOf(normalSliderWidth, checkedSliderWidth)
