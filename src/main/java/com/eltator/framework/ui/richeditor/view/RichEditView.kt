/*
 * A rich-text editor composed of a RichEditorNew and a toolbar. The constructor inflates the
 * layout, builds two popup windows (alignment and list style), and wires every button to small
 * listener objects distinguished by numeric codes. currentType and lastType are shared with those
 * listeners, and the companion helpers keep toolbar selection in sync with a type.
 * suspendClickState parks a coroutine in clickStateContinuation until other code resumes it, which
 * then clears isIgnoreTextChange. The html property and the setters forward directly to the inner
 * editor.
 */
package com.eltator.framework.ui.richeditor.view

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.eltator.admin.R
import com.eltator.framework.ui.richeditor.databinding.LayoutJustifyPopupBinding
import com.eltator.framework.ui.richeditor.databinding.LayoutOrderlistPopupBinding
import com.eltator.framework.ui.richeditor.databinding.ViewRichEditorBinding
import com.eltator.framework.ui.richeditor.view.RichEditor.Type

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import unnamed.ActionClickListener4
import unnamed.DispatchClickListener
import unnamed.EditorStateCallback
import unnamed.GradientDrawableBuilder
import unnamed.Logger
import unnamed.PopupDismissListener
import unnamed.RichEditToolbarListener
import unnamed.RichEditToolbarListener2
import unnamed.TextChangeAdapter
import unnamed.applyPadding
import unnamed.dp
import unnamed.dpToPx
import unnamed.getAppContext

class RichEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {
    lateinit var mViewBinding: ViewRichEditorBinding
    @JvmField val justifyPopupBinding: LayoutJustifyPopupBinding
    @JvmField val orderListPopupBinding: LayoutOrderlistPopupBinding
    @JvmField val justifyPopup: PopupWindow
    @JvmField val orderListPopup: PopupWindow
    /**
     * Negative offset; showPopupAbove subtracts it, which moves the popup down so it slightly
     * overlaps its anchor.
     */
    private val popupMargin = (-6).dpToPx(context)
    /**
     * Starts at left alignment; the toolbar listeners, which receive this view, can read and
     * change it.
     */
    @JvmField var currentType: Type? = Type.JUSTIFYLEFT
    @JvmField var lastType: Type? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Attached directly to this RelativeLayout, so the editor and toolbar are children of this
        // view.
        mViewBinding = ViewRichEditorBinding.inflate(inflater, this, true)
        val richEditor = mViewBinding.richEditor
        richEditor.setPlaceholder(getAppContext().getString(R.string.Common_EnterTheContent))
        richEditor.setOnConsoleMessageListener { s: String ->
            Logger.debug(s)
        }
        // Focusable so the popup receives touches and key events; clipping is disabled so it can
        // be placed partly off screen when the anchor sits near an edge.
        justifyPopup = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            isOutsideTouchable = false
            setClippingEnabled(false)
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        justifyPopupBinding = LayoutJustifyPopupBinding.inflate(LayoutInflater.from(context))
        // Lets content overflow the popup root, matching the popup's disabled clipping.
        justifyPopupBinding.root.clipChildren = false
        justifyPopup.contentView = justifyPopupBinding.root
        val justifyContainer = justifyPopupBinding.justifyContainer
        justifyContainer.background = GradientDrawableBuilder().apply {
            setCornerRadius(4.dpToPx(context))
            setTint(Color.parseColor("#FFFFFF"))
            setStroke(1.dpToPx(context), Color.parseColor("#EEF1F7"))
            setStyle(Paint.Style.FILL)
            build()
            applyTo(context)
            drawableState.radius = 12.dpToPx(context)
            setBorderColor(Color.parseColor("#E2E2E2"))
            setPadding(4.dpToPx(context))
        }
        // Each button gets its own listener that differs only by its trailing code; the alignment
        // buttons use 0–2 and the list buttons below use 3–4, so codes never repeat across the two
        // popups.
        justifyPopupBinding.imJustifyLeft.setOnClickListener(
            RichEditToolbarListener2(
                this,
                mViewBinding,
                justifyPopup,
                0
            )
        )
        justifyPopupBinding.imJustifyCenter.setOnClickListener(
            RichEditToolbarListener2(
                this,
                mViewBinding,
                justifyPopup,
                1
            )
        )
        justifyPopupBinding.imJustifyRight.setOnClickListener(
            RichEditToolbarListener2(
                this,
                mViewBinding,
                justifyPopup,
                2
            )
        )
        // Dismiss code 0 marks the alignment popup; the list popup below uses 1.
        justifyPopup.setOnDismissListener(
            PopupDismissListener(
                mViewBinding,
                0
            )
        )
        orderListPopup = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            isOutsideTouchable = false
            setClippingEnabled(false)
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        orderListPopupBinding = LayoutOrderlistPopupBinding.inflate(LayoutInflater.from(context))
        orderListPopup.contentView = orderListPopupBinding.root
        orderListPopupBinding.root.clipChildren = false
        val orderListContainer = orderListPopupBinding.orderListContainer
        // Same background recipe as the alignment popup, so both popups look alike.
        orderListContainer.background = GradientDrawableBuilder().apply {
            setCornerRadius(4.dpToPx(context))
            setTint(Color.parseColor("#FFFFFF"))
            setStroke(1.dpToPx(context), Color.parseColor("#EEF1F7"))
            setStyle(Paint.Style.FILL)
            build()
            applyTo(context)
            drawableState.radius = 12.dpToPx(context)
            setBorderColor(Color.parseColor("#E2E2E2"))
            setPadding(4.dpToPx(context))
        }
        orderListPopupBinding.imOrderListNumber.setOnClickListener(
            RichEditToolbarListener2(
                this,
                mViewBinding,
                orderListPopup,
                3
            )
        )
        orderListPopupBinding.imOrderListPoint.setOnClickListener(
            RichEditToolbarListener2(
                this,
                mViewBinding,
                orderListPopup,
                4
            )
        )
        orderListPopup.setOnDismissListener(
            PopupDismissListener(
                mViewBinding,
                1
            )
        )
        // Enlarges the touch area of the three style buttons.
        applyPadding(dp(10), mViewBinding.imBold)
        applyPadding(dp(10), mViewBinding.imItalic)
        applyPadding(dp(10), mViewBinding.imUnderLine)

        // Decoration changes reported by the editor are passed back through this view with code
        // 20.
        mViewBinding.richEditor.setOnDecorationChangeListener(EditorStateCallback(this, 20))
        mViewBinding.imBold.setOnClickListener(
            RichEditToolbarListener(
                this,
                mViewBinding,
                0
            )
        )
        mViewBinding.imItalic.setOnClickListener(
            RichEditToolbarListener(
                this,
                mViewBinding,
                1
            )
        )
        mViewBinding.imUnderLine.setOnClickListener(
            RichEditToolbarListener(
                this,
                mViewBinding,
                2
            )
        )
        // All three views open the same popup with code 3; the arguments come in the opposite
        // order from the bold/italic/underline listeners.
        for (view in arrayOf(
            mViewBinding.imJustify,
            mViewBinding.imJustifyUnfold,
            mViewBinding.justifyBg
        )) {
            view.setOnClickListener(
                RichEditToolbarListener(
                    mViewBinding,
                    this,
                    3
                )
            )
        }
        for (view in arrayOf(
            mViewBinding.imOrderList,
            mViewBinding.imOrderListUnfold,
            mViewBinding.orderListBg
        )) {
            view.setOnClickListener(
                RichEditToolbarListener(
                    mViewBinding,
                    this,
                    4
                )
            )
        }
        mViewBinding.imInsertLink.setOnClickListener(
            DispatchClickListener(
                this,
                context,
                mViewBinding
            )
        )
        // Image insertion goes through this view with code 15.
        mViewBinding.imInsertImage.setOnClickListener(ActionClickListener4(this, 15))
    }

    /**
     * Focusing the view alone does not place the caret in the web content, so the JavaScript focus
     * call is also needed.
     */
    fun focusEditor() {
        val richEditor = mViewBinding.richEditor
        richEditor.requestFocus()
        richEditor.runJs("javascript:RE.focus();")
    }

    /**
     * Centres the popup horizontally over justifyBg and places its bottom edge just above the
     * anchor; the content must be measured first, because its size is unknown before the popup is
     * shown.
     */
    fun showPopupAbove(view: PopupWindow, anchor: View) {
        val location = intArrayOf(0, 0)
        anchor.getLocationOnScreen(location)
        view.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // This is the anchor's x on screen, not a screen width.
        val screenWidth = location[0]
        val popupWidth = view.contentView.measuredWidth
        // Kotlin's infix shr binds more loosely than minus, so this is half of (popup width −
        // justifyBg width): a 120 px popup over an 80 px background gives 20, and the popup's x
        // becomes anchor x − 20; the order-list popup also uses justifyBg's width.
        val xSubWidth = popupWidth - mViewBinding.justifyBg.width shr 1
        // With the anchor's top at 500 px, a 100 px tall popup and a margin of −18 px, y = 500 −
        // 100 + 18 = 418.
        view.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            screenWidth - xSubWidth,
            location[1] - view.contentView.measuredHeight - popupMargin
        )
    }

    /**
     * Cleared once the coroutine started by suspendClickState resumes.
     */
    @JvmField var isIgnoreTextChange = false
    var html: String
        get() = mViewBinding.richEditor.getHtml()
        set(html) {
            mViewBinding.richEditor.setHtml(html)
        }

    fun getRichEditorNew(): RichEditorNew {
        return mViewBinding.richEditor
    }

    fun setMaxNumber(maxNumber: Int) {
        mViewBinding.richEditor.setMaxInputNum(maxNumber)
    }

    fun setOnTextChangeCallback(listener: (text: String) -> Unit) {
        mViewBinding.richEditor.setOnTextChangeListener(TextChangeAdapter(listener))
    }

    /**
     * Whoever resumes this continuation wakes the coroutine; resuming the same continuation twice
     * throws IllegalStateException.
     */
    @JvmField var clickStateContinuation: Continuation<Boolean>? = null

    /**
     * If no FragmentActivity is found, nothing is launched and the continuation stays unchanged.
     * Each call replaces the stored continuation, leaving an earlier coroutine suspended until the
     * lifecycle scope is cancelled.
     */
    fun suspendClickState() {
        findFragmentActivity(context)?.lifecycleScope?.launch {
            // Suspends until the stored continuation is resumed with the click state
            val result = suspendCoroutine<Boolean> { continuation ->
                clickStateContinuation = continuation
            }
            Logger.debug("coroutine resume: $result")
            isIgnoreTextChange = false
        }
    }
    companion object {
        /** Flags read (and unused) by the toolbar listeners when they run; none are set. */
        const val DEFAULT_FLAGS = 0

        /**
         * Unwraps ContextWrapper layers one by one until a FragmentActivity is found or a context
         * is not a wrapper.
         */
        fun findFragmentActivity(context: Context?): FragmentActivity? {
            if (context == null) {
                return null
            }
            if (context is FragmentActivity) {
                return context
            }
            return if (context is ContextWrapper) {
                findFragmentActivity(context.baseContext)
            } else null
        }

        /**
         * Throws IllegalStateException when the list sizes differ. Only the first type equal to
         * type is acted on: with types [LEFT, CENTER, RIGHT] and CENTER, only views[1] ends up
         * selected. A null type or no match leaves every view as it was.
         */
        @JvmStatic fun updateSelectedViews(views: List<View>, types: List<Type>, type: Type?) {
            check(types.size == views.size)
            if (types.isNotEmpty()) {
                for ((i, itemType) in types.withIndex()) {
                    if (type != null && type.compareTo(itemType) == 0) {
                        views.forEachIndexed { index, view -> view.isSelected = index == i }
                        return
                    }
                }
            }
        }

        // Returns whether any of targetTypes is contained in shortTypes; the matching type is stored at index 0 of matchedTypes.
        @JvmStatic fun hasMatchingType(
            targetTypes: List<Type>,
            shortTypes: ArrayList<Type>,
            matchedTypes: ArrayList<Type>?
        ): Boolean {
            // Target types are checked in order, so the first target found in shortTypes is
            // stored. matchedTypes must already have an element at index 0 or set throws; null
            // skips storing.
            if (targetTypes.isEmpty()) {
                return false
            }
            for (type in targetTypes) {
                var matched = false
                for (shortType in shortTypes) {
                    matched = type.compareTo(shortType) == 0
                    if (matched) {
                        matchedTypes?.set(0, type)
                        break
                    }
                }
                if (matched) {
                    return true
                }
            }
            return false
        }
    }
}
