/*
 * Number field with add and reduce buttons, bounded by minValue and maxValue. value holds the
 * number. setNumber and updateText clamp it into range and write the formatted text, and
 * updateButtons dims whichever button cannot move further. Typed input goes through textWatcher,
 * which only setRange attaches, so setRange has to run before typing is formatted. A global layout
 * listener on the activity's decor view is added and removed around editing, and removing it also
 * clears the field's focus.
 */
package com.eltator.common.view

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.common.databinding.CommonViewNumberEditBinding
import java.util.Objects
import unnamed.ActivityUtils
import unnamed.FocusSelectListener
import unnamed.KeyboardLayoutListener
import unnamed.MultiActionCallback
import unnamed.NumberInputFormatter
import unnamed.StepClickListener

class NumberEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Inflates the layout with this view as parent, so the stepper's children attach to this
     * ConstraintLayout.
     */
    val binding = CommonViewNumberEditBinding.inflate(LayoutInflater.from(context), this)
    private val globalLayoutListener = KeyboardLayoutListener(3, context, this)

    private val textWatcher =
        NumberInputFormatter(Objects.requireNonNull(binding.contentText)).apply {
            onValueChanged = { MultiActionCallback(this@NumberEditView, 11).invoke(it) }
        }

    var value = 0
    var dirty = false
    /**
     * The defaults give a range of 0 to Int.MAX_VALUE until setRange runs.
     */
    private var minValue = ZERO
    private var maxValue = Int.MAX_VALUE

    var valueChangeCallBack: (() -> Unit)? = null

    init {
        binding.apply {
            contentText.apply {
                setSelectAllOnFocus(true)
                setOnFocusChangeListener(FocusSelectListener(this@NumberEditView, this,1))
            }
            addIcon.setOnClickListener(
                StepClickListener(this@NumberEditView, 0)
            )
            reduceIcon.setOnClickListener(
                StepClickListener(this@NumberEditView, 1)
            )
        }
    }

    fun updateButtons() {
        binding.apply {
            // At or past a bound the button is disabled as well as dimmed to 0.3 alpha, so it
            // receives no clicks.
            if (value >= maxValue) {
                addIcon.alpha = 0.3f
                addIcon.isEnabled = false
            } else {
                addIcon.alpha = 1f
                addIcon.isEnabled = true
            }

            if (value <= minValue) {
                reduceIcon.alpha = 0.3f
                reduceIcon.isEnabled = false
            } else {
                reduceIcon.alpha = 1f
                reduceIcon.isEnabled = true
            }
        }
    }

    fun updateText(needEmitDataChange: Boolean) {
        // Clamps before formatting; for example, a range of 0 to 99 with value 120 stores and
        // shows 99. setText runs any attached TextWatcher, including textWatcher.
        value = if (value > maxValue) maxValue else if (value < minValue) minValue else value
        binding.contentText.setText(textWatcher.formatNumber(value))
        if (needEmitDataChange) valueChangeCallBack?.invoke()
    }

    fun setRange(min: Int, max: Int) {
        minValue = min
        maxValue = max
        textWatcher.apply {
            this.minValue = min
            this.maxValue = max
        }
        binding.contentText.run {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The minus sign, ASCII or full-width, is accepted only when the range allows
            // negatives.
            keyListener = DigitsKeyListener.getInstance(if (minValue < 0) "0123456789-－" else "0123456789")
            addTextChangedListener(textWatcher)
        }
        // The buttons reflect the new bounds, but value itself is not re-clamped until updateText
        // or setNumber runs.
        updateButtons()
    }

    /** Set by the keyboard layout listener once the keyboard has been seen open. */
    @JvmField
    var keyboardShown = false

    /** Watches the window's layout for the keyboard closing (see [onKeyboardHidden]). */
    fun addLayoutListener() {
        context?.let { ActivityUtils.findActivity(it) }?.window?.decorView?.viewTreeObserver?.apply {
            // Removing first means repeated calls leave one registration; otherwise the observer
            // would call the listener once per add.
            removeOnGlobalLayoutListener(globalLayoutListener)
            addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /** The keyboard closed while typing: the field gives up focus, which commits the value. */
    fun onKeyboardHidden() {
        removeLayoutListener()
    }

    fun removeLayoutListener() {
        // Focus is cleared before the listener is removed, whether or not the keyboard closed.
        binding.contentText.clearFocus()
        context?.let { ActivityUtils.findActivity(it) }?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
    }

    fun setNumber(number: Int) {
        this.value = number
        // Passing false stops programmatic sets from firing valueChangeCallBack.
        updateText(false)
        updateButtons()
    }

    fun setMaxLength(length: Int) {
        textWatcher.maxDigits = length
    }

    fun setAddIcon(src: Int) {
        binding.addIcon.setImageResource(src)
    }

    fun setReduceIcon(src: Int) {
        binding.reduceIcon.setImageResource(src)
    }

}
