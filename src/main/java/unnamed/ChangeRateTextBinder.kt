/*
 * Shows a change rate as a coloured percentage in a TextView, with an arrow image drawn in front
 * of it through a DrawableSpan. bindChangeRate formats a given rate, and bindChangeRateWithBase
 * derives one from two values. Both pass text, colour and arrow to setRateText, which picks the
 * drawable from the colour and arrow pair.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView

import com.eltator.admin.R

import kotlin.math.abs

/**
 * 比较率颜色展示
 */
object ChangeRateTextBinder {
    // 上升比较率绿色色值
    private val CO = Color.parseColor("#35C08E")

    // 下降比较率红色色值
    private val CO1 = Color.parseColor("#F86140")

    // 无数据灰色色值
    private val CO3 = Color.parseColor("#B8BECC")

    /**
     * 显示百分比上下涨幅；
     * 下降比较率红色+方向向下箭头；
     * 上升比较率绿色+方向向上箭头；
     * 无数据灰色无箭头，文案为“-”；
     *
     * @param view TextView
     * @param rate 比较率值(例：0.23 —> 23%) （若rate为Null，显示（-））
     */
    @JvmStatic
    fun bindChangeRate(view: TextView, rate: Double?) {
        var text: String
        val arrowIcon: Int
        val textColor: Int
        view.visibility = View.VISIBLE
        if (rate == null) {
            view.text = "-"
            view.setTextColor(CO3)
            return
        } else {
            // The rate is scaled by 100 first, so 0.23 is formatted as roughly 23 followed by a
            // literal %.
            text = String.format("%s%%", (rate * 100).transformDecimalPlaces())
            // Direction is read from the formatted text. A leading "-" is stripped and the red
            // colour and down arrow are used, while zero and positive rates get green and an up
            // arrow.
            if (text.startsWith("-")) {
                text = text.substring(1)
                arrowIcon = R.drawable.common_ic_decrease_arrow
                textColor = CO1
            } else {
                arrowIcon = R.drawable.common_ic_increase_arrow
                textColor = CO
            }
        }
        setRateText(view, textColor, arrowIcon, text)
    }


    /**
     * 总计数据时显示百分比上下涨幅；
     * 下降比较率+方向向下箭头；
     * 上升比较率+方向向上箭头；
     * 无显示日数据时不显示；
     * 显示日数据为0时，文案为“-”，无箭头展示；
     * 两日数据相同时，文案为“0%”；
     *
     * @param view 比较率颜色、箭头
     * @param rate 显示日数值
     * @param appointedDayData 比较日数值(日报(上一日/上周)，周报(上一周/去年周)，月报(上月/去年月))
     * @param increaseTextColor 上升比较率颜色
     * @param decreaseTextColor 下降比较率颜色
     * @param zeroTextColor 显示日数据为0时的颜色
     */
    @JvmStatic
    fun bindChangeRateWithBase(
        view: TextView,
        rate: Double?,
        appointedDayData: Double,
        increaseTextColor: Int,
        decreaseTextColor: Int,
        zeroTextColor: Int
    ) {
        // Defaults are "-", the up arrow and the increase colour; each branch below overrides only
        // what differs.
        var text = "-"
        var arrowIcon: Int? = R.drawable.common_ic_increase_arrow // 是否展示箭头
        var textColor = increaseTextColor // 比较率颜色

        // 无显示日数据时不显示
        if (rate == null) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        when {
            // Zero is tested first and keeps "-" in zeroTextColor with no arrow, so the division
            // below never divides by zero.
            rate == 0.0 -> {
                textColor = zeroTextColor
                arrowIcon = null
            }
            // Exactly equal values show "0%" with the up arrow and the increase colour.
            rate.equals(appointedDayData) -> {
                text = "0%"
            }
            else -> {
                // The percentage is (appointedDayData - rate) * 100 / |rate|: rate 200 and
                // appointedDayData 150 give -25, shown as "25%" with the down arrow and the
                // decrease colour.
                text = "${((appointedDayData - rate) * 100 / abs(rate)).transformDecimalPlaces()}%"
                if (text.startsWith("-")) {
                    text = text.substring(1)
                    arrowIcon = R.drawable.common_ic_decrease_arrow
                    textColor = decreaseTextColor
                }
            }
        }
        setRateText(view, textColor, arrowIcon, text)
    }


    @JvmStatic
    fun setRateText(
        view: TextView,
        textColor: Int,
        arrowIcon: Int?,
        text: String
    ) {
        view.visibility = View.VISIBLE
        view.setTextColor(textColor)
        val drawable: Drawable?
        view.text = if (arrowIcon != null) {
            // Colour #F5F8FC keeps the plain arrows, the rise green picks the _blue up arrow and
            // the fall red picks the _red down arrow. Any other pair is logged and arrowIcon is
            // used as given.
            drawable = if (textColor == Color.parseColor("#F5F8FC") && arrowIcon == R.drawable.common_ic_increase_arrow) {
                AppContextHolder.getAppContext().resources.getDrawable(R.drawable.common_ic_increase_arrow)
            } else if (textColor == Color.parseColor("#F5F8FC") && arrowIcon == R.drawable.common_ic_decrease_arrow) {
                AppContextHolder.getAppContext().resources.getDrawable(R.drawable.common_ic_decrease_arrow)
            } else if (textColor == Color.parseColor("#35C08E") && arrowIcon == R.drawable.common_ic_increase_arrow) {
                AppContextHolder.getAppContext().resources.getDrawable(R.drawable.common_ic_increase_arrow_blue)
            } else if (textColor == Color.parseColor("#F86140") && arrowIcon == R.drawable.common_ic_decrease_arrow) {
                AppContextHolder.getAppContext().resources.getDrawable(R.drawable.common_ic_decrease_arrow_red)
            } else {
                AppLogger.d("not except color")
                AppContextHolder.getAppContext().resources.getDrawable(arrowIcon)
            }
            if (drawable != null) {
                // The leading space is the one character the span replaces, so the arrow is drawn
                // just before the text.
                val spannableString = SpannableString(" $text")
                val imageSpan = DrawableSpan(drawable)
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString
            } else text
        } else {
            text
        }
    }
}
