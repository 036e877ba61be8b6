package unnamed

import android.view.View

/**
 * Small extensions of the common widgets (com.eltator.common.ui).
 */

/**
 * The same moment's wall-clock date and time read in the server's zone and set in the device's
 * zone (what the platform date picker works in), as CommonHelper.truncateToDay does.
 */
fun Long.truncateToDay(): Long = CommonHelper.truncateToDay(this)

/** A dimension in pixels (as Resources.getDimension gives it) rounded to whole pixels. */
fun Float.toPixels(): Int = Math.round(this)

/** A click listener that lets through one tap per [CLICK_TRIGGER_DELAY_MS] (double taps are dropped). */
fun <T : View> T.setOnSingleClickListener(block: (T) -> Unit) = clickWithTrigger(CLICK_TRIGGER_DELAY_MS, block)

fun <T : View> T.safeClickListener(block: (T) -> Unit) = clickWithTrigger(CLICK_TRIGGER_DELAY_MS, block)

/** A click binding with the default cool-down ([CLICK_TRIGGER_DELAY_MS]) between accepted taps. */
fun <T : View> T.bindClickWithDefaultCD(block: (T) -> Unit) = clickWithTrigger(CLICK_TRIGGER_DELAY_MS, block)
