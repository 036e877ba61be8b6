/*
 * Gives each badge state four colour resource ids, which callers still resolve to actual colours.
 */
package unnamed

import androidx.annotation.ColorRes
import com.eltator.admin.R

/** The colours of an order state badge: in progress, abnormal (a problem) or settled. */
enum class StateColorStyle(
    @ColorRes val textColor: Int,
    @ColorRes val bgColor: Int,
    @ColorRes val borderColor: Int,
    @ColorRes val iconColor: Int,
) {
    /**
     * Arguments go in constructor order (text, background, border, icon); all are plain Int ids,
     * so a swapped pair still compiles.
     */
    PROCESSING(R.color.order_state_processing_text, R.color.order_state_processing_bg, R.color.order_state_processing_border, R.color.order_state_processing_icon),
    ABNORMAL(R.color.order_state_abnormal_text, R.color.order_state_abnormal_bg, R.color.order_state_abnormal_border, R.color.order_state_abnormal_icon),
    NORMAL(R.color.order_state_normal_text, R.color.order_state_normal_bg, R.color.order_state_normal_border, R.color.order_state_normal_icon),
}
