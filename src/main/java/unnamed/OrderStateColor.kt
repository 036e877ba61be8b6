/*
 * Bundles four color resource ids for an order state (text, background, background stroke and
 * icon) and offers yellow, red and gray presets. The presets are @JvmField companion fields, so
 * Java reads them as static fields with no getter. As a data class, two instances are equal when
 * all four ids match.
 */
package unnamed

import androidx.annotation.ColorRes
import com.eltator.admin.R

/**
 * Color配置
 */
data class OrderStateColor(
    @ColorRes val textColorRes: Int,
    @ColorRes val bgColorRes: Int,
    @ColorRes val bgStrokeColorRes: Int,
    @ColorRes val icColorRes: Int
) {
    companion object {
        @JvmField
        val YELLOW = OrderStateColor(
            textColorRes = R.color.customer_order_color_yellow,
            bgColorRes = R.color.customer_order_color_yellow_bg,
            bgStrokeColorRes = R.color.customer_order_color_yellow_bg_stroke,
            icColorRes = R.color.customer_order_color_yellow_ic
        )

        @JvmField
        val RED = OrderStateColor(
            textColorRes = R.color.customer_order_color_red,
            bgColorRes = R.color.customer_order_color_red_bg,
            bgStrokeColorRes = R.color.customer_order_color_red_bg_stroke,
            icColorRes = R.color.customer_order_color_red_ic
        )

        @JvmField
        val GRAY = OrderStateColor(
            textColorRes = R.color.customer_order_color_gray,
            bgColorRes = R.color.customer_order_color_gray_bg,
            bgStrokeColorRes = R.color.customer_order_color_gray_bg_stroke,
            icColorRes = R.color.customer_order_color_gray_ic
        )
    }
}
