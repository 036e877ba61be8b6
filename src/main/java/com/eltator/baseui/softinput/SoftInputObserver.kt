package com.eltator.baseui.softinput

import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.PopupWindow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import unnamed.AppLogger
import unnamed.ConfigValueProvider
import unnamed.DimensionUtils
import unnamed.SoftInputAnimationListener
import unnamed.SoftInputPopup

class SoftInputObserver(
    private val primaryView: View,
    private val secondaryView: View,
    private val editText: EditText,
    private val layoutManager: LinearLayoutManager,
    private val taskInvoker: () -> Any?,
) : DefaultLifecycleObserver {

    companion object {
        /**
         * A companion property, so one value is shared by every instance.
         */
        private var keyboardOffset = DimensionUtils.toPx(0.5f, 200).toInt()
    }

    private val context = secondaryView.context
    private val configFirst = ConfigValueProvider(17)
    private val configSecond = ConfigValueProvider(18)
    private val configThird = ConfigValueProvider(19)

    private var popupWindow: PopupWindow? = null

    private var keyboardShown = false
    private var keyboardListening = false
    internal var animating = false
    private var pendingDismiss = false
    private var animateOnOpen = true
    private var animateSecondary = true

    private fun createAnimation(targetYDelta: Float): TranslateAnimation {
        // fillAfter keeps the views drawn at the shifted position after 120 ms. A view animation
        // moves only the drawing, not the layout bounds.
        val animation = TranslateAnimation(0f, 0f, 0f, targetYDelta).apply {
            duration = 120
            fillAfter = true
            setAnimationListener(SoftInputAnimationListener(this@SoftInputObserver, targetYDelta))
        }

        return animation
    }

    private fun slideViews(targetYDelta: Int) {
        // A request made while animating is true is dropped, not queued.
        if (animating) return

        val animation = createAnimation(targetYDelta.toFloat())
        primaryView.startAnimation(animation)
        if (animateSecondary) {
            // Both views share one animation instance, so they move together.
            secondaryView.startAnimation(animation)
        }
        animating = true
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /** The popup that measures the keyboard; set by the page that owns this observer. */
    var popup: SoftInputPopup? = null

    /** Whether the soft keyboard is open. */
    val isShown: Boolean
        get() = keyboardShown

    /** Whether a hide was asked for and the keyboard has not closed yet. */
    val isHiding: Boolean
        get() = pendingDismiss

    /** Whether keyboard changes are being listened to (ActionTask kind 9 reads it). */
    val observing: Boolean
        get() = keyboardListening

    /** The page's context and input field, used to hide the keyboard (ActionTask kind 9). */
    val pageContext: android.content.Context
        get() = context
    val inputView: View
        get() = editText

    /** Whether the keyboard itself (not only the function area) is open. */
    fun softInputOpenedInner(): Boolean = keyboardShown

    /** Closes the keyboard through the owner's callback; the views slide back when it closes. */
    fun hide() {
        if (!keyboardShown) return
        pendingDismiss = true
        taskInvoker()
    }

    /** Ends input: the views slide back to their resting place. */
    fun inputEnd() {
        pendingDismiss = false
        editText.clearFocus()
        slideViews(0)
    }

    /** Called by [SoftInputPopup] with the keyboard height (0 when it is closed). */
    fun onKeyboardHeightChanged(height: Int) {
        val shown = height > 0
        if (shown == keyboardShown) return
        keyboardShown = shown
        if (shown) {
            keyboardOffset = height
            pendingDismiss = false
            if (animateOnOpen) slideViews(-height)
            // Keeps the last message visible above the keyboard.
            if (layoutManager.itemCount > 0) layoutManager.scrollToPosition(layoutManager.itemCount - 1)
        } else {
            inputEnd()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppLogger.console.info("onDestroy")
        // The popup is closed with its owner. It is null if none was ever created.
        popupWindow?.dismiss()
        popup?.dismiss()
    }

}
