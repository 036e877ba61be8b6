/*
 * A number stepper: a text field between add and reduce buttons, with an overlay mask for one
 * disabled state. applyValue keeps value within minValue..maxValue, writes it to the field and,
 * when asked, runs valueChangeCallBack. editState drives both refreshContentState (mask,
 * editability, text color) and refreshButtons (tint, alpha, enabled), and setEditState runs both;
 * setNumber clamps and then refreshes only the buttons. detachLayoutListener takes the keyboard
 * layout listener off the activity's decor view.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.order.databinding.OrderViewNumberEditBinding
import unnamed.ActionClickListener4
import unnamed.ActivityUtils
import unnamed.FocusChangeListener
import unnamed.KeyboardLayoutListener
import unnamed.NumberEditClickListener

class NumberEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val binding = OrderViewNumberEditBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Changing minValue or maxValue does not re-clamp value or refresh the buttons; call setNumber
     * afterwards for that.
     */
    var minValue = 0

    var maxValue = Int.MAX_VALUE

    private var locked = false

    var value = 0
        private set

    /**
     * Passes false to applyValue, so setting a number this way never runs valueChangeCallBack.
     */
    fun setNumber(number: Int) {
        this.value = number
        applyValue(false)
        refreshButtons()
    }

    fun applyValue(notify: Boolean) {
        // Out-of-range values snap to the nearer bound: with range 1..10, 15 becomes 10 and -3
        // becomes 1; in-range values are kept.
        value = value.takeIf { it in minValue..maxValue } ?: if (value > maxValue) maxValue else minValue
        binding.contentText.setText(value.toString())
        if (notify) {
            valueChangeCallBack?.invoke()
        }
    }

    private val layoutListener = KeyboardLayoutListener(2, context, this)

    /** Set by the keyboard layout listener once the keyboard has been seen open. */
    @JvmField var keyboardShown = false

    var valueChangeCallBack: (() -> Unit)? = null

    /** Sets [valueChangeCallBack] from a callback whose result is ignored. */
    @JvmName("setValueChangeCallBackAny")
    fun setValueChangeCallBack(callback: () -> Any?) {
        valueChangeCallBack = { callback() }
    }

    //是否可編輯，顯示Mask
    @JvmField internal var editState: EditState = EditState.ENABLE

    fun setEditState(editState: EditState) {
        this.editState = editState
        refreshContentState()
        refreshButtons()
    }

    init {
        binding.contentText.setSelectAllOnFocus(true)
        binding.contentText.onFocusChangeListener = FocusChangeListener(this, 5)

        binding.addIcon.setOnClickListener(NumberEditClickListener(this, 0))
        binding.reduceIcon.setOnClickListener(NumberEditClickListener(this, 1))

        binding.mask.setOnClickListener(ActionClickListener4(12))
        binding.mask.alpha = 0.7F

        // Applies the initial ENABLE state to the field; the buttons keep their layout defaults
        // until refreshButtons runs.
        refreshContentState()
    }

    fun refreshContentState() {
        binding.mask.visibility = if (editState == EditState.DISABLE_MASK) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only ENABLE lets the field take focus, show a cursor and be edited; DISABLE_LIGHT also
        // greys the text.
        binding.contentText.apply {
            isEnabled = editState == EditState.ENABLE
            isFocusable = editState == EditState.ENABLE
            isFocusableInTouchMode = editState == EditState.ENABLE
            isCursorVisible = editState == EditState.ENABLE
            setTextColor(Color.parseColor(if (editState == EditState.DISABLE_LIGHT) {
                "#B8BFCC"
            } else {
                "#474F5E"
            }))
        }
    }

    fun refreshButtons() {
        if (editState == EditState.DISABLE_LIGHT) {
            binding.addIcon.imageTintList = ColorStateList.valueOf(Color.parseColor("#B8BFCC"))
            binding.reduceIcon.imageTintList = ColorStateList.valueOf(Color.parseColor("#B8BFCC"))
        } else {
            binding.addIcon.imageTintList = null
            binding.reduceIcon.imageTintList = null
        }
        // While enabled, a button drops to 0.3 alpha and is disabled once value equals its bound,
        // e.g. add at maxValue; the equality test relies on value already being clamped.
        if (editState == EditState.ENABLE) {
            if (value == maxValue) {
                binding.addIcon.alpha = 0.3F
                binding.addIcon.isEnabled = false
            } else {
                binding.addIcon.alpha = 1F
                binding.addIcon.isEnabled = true
            }
            if (value == minValue) {
                binding.reduceIcon.alpha = 0.3F
                binding.reduceIcon.isEnabled = false
            } else {
                binding.reduceIcon.alpha = 1F
                binding.reduceIcon.isEnabled = true
            }
        } else {
            // Both buttons are disabled in either disabled state; DISABLE_LIGHT keeps full alpha
            // with the grey tint, while DISABLE_MASK dims them to 0.3.
            binding.addIcon.alpha = if (editState == EditState.DISABLE_LIGHT) {1F} else { 0.3F}
            binding.addIcon.isEnabled = false
            binding.reduceIcon.alpha = if (editState == EditState.DISABLE_LIGHT) {1F} else { 0.3F}
            binding.reduceIcon.isEnabled = false
        }
    }

    fun detachLayoutListener() {
        // Focus is cleared first; the removal is skipped quietly if no activity, window, decor
        // view or observer can be reached.
        binding.contentText.clearFocus()
        context?.let { innerContext ->
            ActivityUtils.getActivity(innerContext)?.also {
                it.window?.run {
                    decorView?.run {
                        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                    }
                }
            }
        }
    }

    fun setClickEnable(enable: Boolean) {
        setEditState(if (enable) EditState.ENABLE else EditState.DISABLE_MASK)
    }

    enum class EditState {
        ENABLE,
        DISABLE_MASK,
        DISABLE_LIGHT
    }
}
