/*
 * Sets click listeners on views. Every form ends in one of the two ViewClickBinder.bind overloads:
 * one takes a lambda that gets the view typed as its own class, and the other passes an
 * OnClickListener through unchanged. A view holds one click listener, so each call replaces the
 * one before it. clickWithTrigger, and the forms that call it, wrap the block with a timestamp
 * kept by that one listener, so taps that come too close together are dropped. No state is shared
 * between views or between listeners.
 */
package unnamed

import android.view.View

/**
 * Click binding for views: sets the view's click listener to the given block or listener.
 * The extension forms below are the same under the names the callers use.
 */
object ViewClickBinder {

    /**
     * The listener ignores the View it is handed and calls block with the captured view, so block
     * gets a T and needs no cast.
     */
    @JvmStatic fun <T : View> bind(view: T, block: (T) -> Unit) {
        view.setOnClickListener { block(view) }
    }

    /**
     * The listener goes to the view as it is, so a null listener leaves the view with no click
     * listener.
     */
    @JvmStatic fun bind(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic fun <T : View> bindClick(view: T, block: (T) -> Unit) = bind(view, block)
    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener?) = bind(view, listener)
    @JvmStatic fun <T : View> onClick(view: T, block: (T) -> Unit) = bind(view, block)
    @JvmStatic fun onClick(view: View, listener: View.OnClickListener?) = bind(view, listener)
    @JvmStatic fun <T : View> setOnClick(view: T, block: (T) -> Unit) = bind(view, block)
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = bind(view, listener)
    @JvmStatic fun <T : View> bindTo(view: T, block: (T) -> Unit) = bind(view, block)
    @JvmStatic fun bindTo(view: View, listener: View.OnClickListener?) = bind(view, listener)
}

/**
 * Each extension comes as a pair. A lambda argument selects the typed overload, and an
 * OnClickListener or null selects the View overload.
 */
fun <T : View> T.onClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.onClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.bindClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.bindClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.click(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.click(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.clicks(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun <T : View> T.clicked(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun <T : View> T.rootViewOnClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
/**
 * Unlike its neighbours, this is a plain top-level function that takes the view as an argument,
 * not an extension.
 */
fun <T : View> setClickAction(view: T, block: (T) -> Unit) = ViewClickBinder.bind(view, block)
fun View.clicks(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.bind(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.bind(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.viewClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.viewClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.setClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.setClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.clickThrottling(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.clickThrottling(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.bindClickListener(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.bindClickListener(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.setOnThrottleClickListener(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.setOnThrottleClickListener(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.clickScope(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.clickScope(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.addClickListener(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.addClickListener(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

/** Minimum time between two clicks that [clickWithTrigger] and [clickDelay] let through. */
const val CLICK_TRIGGER_DELAY_MS = 500L

/** A click that is ignored when it comes within [delayMs] of the last one let through (double taps). */
fun <T : View> T.clickWithTrigger(delayMs: Long = CLICK_TRIGGER_DELAY_MS, block: (T) -> Unit) {
    // Each call has its own copy of last, so each view, and each re-binding, starts its own clock.
    // Starting at 0 lets the first tap through, because elapsedRealtime counts from boot. For
    // example, with a delay of 500 and taps at 10 000, 10 300 and 10 600, the first passes, the
    // second is dropped and the third passes.
    var last = 0L
    setOnClickListener {
        // elapsedRealtime never goes backwards and does not follow changes to the wall clock, so
        // the gap between taps stays meaningful.
        val now = android.os.SystemClock.elapsedRealtime()
        // A dropped tap does not move last, so the gap is always measured from the last tap let
        // through. Because the test is >=, a tap exactly delayMs later passes.
        if (now - last >= delayMs) {
            last = now
            block(this)
        }
    }
}

/**
 * This is the same as clickWithTrigger, with the delay passed straight through.
 */
fun <T : View> T.clickDelay(delayMs: Long = CLICK_TRIGGER_DELAY_MS, block: (T) -> Unit) = clickWithTrigger(delayMs, block)

fun <T : View> T.onAntiShakeClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.onAntiShakeClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.safeClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.safeClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.singleClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.singleClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)
fun View.setPreventFastOnClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

fun <T : View> T.setOnClick(block: (T) -> Unit) = ViewClickBinder.bind(this, block)
fun View.setOnClick(listener: View.OnClickListener?) = ViewClickBinder.bind(this, listener)

/** A throttled click: taps within [CLICK_TRIGGER_DELAY_MS] of the last one let through are ignored. */
fun <T : View> T.throttleClick(block: (T) -> Unit) = clickWithTrigger(CLICK_TRIGGER_DELAY_MS, block)

fun <T : View> T.clickCache(block: (T) -> Unit) = ViewClickBinder.bind(this, block)

/**
 * This uses clickWithTrigger with the default 500 ms gap.
 */
fun <T : View> T.setSafeOnClickListener(block: (T) -> Unit) = clickWithTrigger(CLICK_TRIGGER_DELAY_MS, block)

/** A debounced click: taps within [CLICK_TRIGGER_DELAY_MS] of the last one let through are ignored. */
fun <T : View> T.onClickDebounce(block: (T) -> Unit) = clickWithTrigger(CLICK_TRIGGER_DELAY_MS, block)
