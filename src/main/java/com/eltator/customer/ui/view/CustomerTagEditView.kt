/*
 * A single-line tag or keyword input with an underline, a warning text and an optional right-side
 * action. Typing calls onEditing and, for plain text input, resets the validation state to Idle.
 * Callers push a PropertyType back through setPropertyType, which recolors the underline, toggles
 * the warning and forwards the type to updatePropertyType. setEditText writes text without these
 * side effects, while clearText keeps the watcher attached.
 */
package com.eltator.customer.ui.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eltator.customer.databinding.CustomerTagEditViewBinding
import java.util.Objects
import unnamed.CurrencyInputFormatter2
import unnamed.EmptyTextWatcher
import unnamed.PriceFormatter

class CustomerTagEditView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    val binding: CustomerTagEditViewBinding =
        CustomerTagEditViewBinding.inflate(LayoutInflater.from(context), this)
    private val priceWatcher = CurrencyInputFormatter2(Objects.requireNonNull(binding.edt))
    var onEditing: ((String) -> Unit)? = null
    var onClickRight: ((String) -> Unit)? = null
    var onFocusChange: ((Boolean) -> Unit)? = null
    private val focusListeners = ArrayList<(Boolean) -> Unit>()
    var updatePropertyType: ((PropertyType) -> Unit)? = null

    /**
     * Runs after every change, including setText calls made while it is attached. The reset fires
     * only when inputType equals TYPE_CLASS_TEXT exactly, so TYPE_CLASS_NUMBER or text with extra
     * flags keeps the last warning state.
     */
    private val textWatcher: EmptyTextWatcher = EmptyTextWatcher {
        onEditing?.invoke(binding.edt.text.toString())
        if (binding.edt.inputType == InputType.TYPE_CLASS_TEXT) {
            setPropertyType(PropertyType.Idle)
        }
    }

    init {
        orientation = VERTICAL
        binding.edt.isSingleLine = true
        binding.edt.addTextChangedListener(textWatcher)
        binding.edt.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            focusListeners.forEach {
                it.invoke(hasFocus)
            }
            onFocusChange?.invoke(hasFocus)
        }
        binding.tvRight.setOnClickListener {
            // Passes the field's text at click time.
            onClickRight?.invoke(binding.edt.text.toString())
        }
        // Placeholder hint for layout preview only.
        if (isInEditMode) {
            binding.edt.hint = "1000"
        }
    }

    fun setEditInputType(type: Int) {
        binding.edt.inputType = type
    }

    private fun setContent(content: String) {
        binding.edt.setText(content)
    }

    private fun setPrice(price: Long?) {
        binding.edt.removeTextChangedListener(priceWatcher)
        val txt = PriceFormatter.format(price ?: 0L)
        setContent(txt)
        binding.edt.addTextChangedListener(priceWatcher)
    }

    fun getKeywords(): String {
        return binding.edt.text.toString()
    }

    fun setTextMaxLength(length: Int) {
        // Replaces every existing filter with this one, e.g. 20 rejects input beyond 20
        // characters.
        val fArray = arrayOfNulls<InputFilter.LengthFilter>(1)
        fArray[0] = InputFilter.LengthFilter(length)
        binding.edt.filters = fArray
    }

    fun setEnableRight(enable: Boolean) {
        binding.tvRight.visibility = if (enable) VISIBLE else GONE
    }

    fun setWarnText(text: String) {
        binding.warnTv.text = text
    }

    fun setLineBgColor(color: Int) {
        binding.line.setBackgroundColor(color)
    }

    fun setHintTextColor(color: Int) {
        binding.edt.setHintTextColor(color)
    }

    fun setHintText(hint: String) {
        binding.edt.hint = hint
    }

    fun setEditText(hint: String) {
        // Detaching the watcher keeps onEditing and the Idle reset from firing for this
        // programmatic text.
        binding.edt.removeTextChangedListener(textWatcher)
        binding.edt.setText(hint)
        binding.edt.addTextChangedListener(textWatcher)
    }

    fun setPropertyType(type: PropertyType) {
        when (type) {
            // Every type whose valid flag is false, except Idle, lands here and shows the warning;
            // Idle and Valid fall to the normal branch.
            PropertyType.Empty, PropertyType.Long, PropertyType.BIG, PropertyType.Error, PropertyType.Repeat,
            PropertyType.AddSelected -> {
                binding.line.setBackgroundColor(Color.parseColor("#F86140"))
                binding.line.isActivated = true
                binding.warnTv.visibility = VISIBLE
            }
            else -> {
                // The normal color depends on focus at call time only.
                binding.line.setBackgroundColor(
                    Color.parseColor(
                        if (binding.edt.hasFocus()) "#356DFF" else "#EEF1F6"
                    )
                )
                binding.line.isActivated = false
                binding.warnTv.visibility = GONE
            }
        }
        // Called for every type, after the visuals change.
        updatePropertyType?.invoke(type)
    }

    /** Empties the field (see the companion's clearText). */
    fun clearText() = clearText(this)

    /** Closes the keyboard of the field. */
    fun hideIME() = com.eltator.framework.common.utils.ImeUtil.hideIME(binding.edt)

    companion object {
        // Uses setText with the watcher attached, so onEditing receives an empty string and the
        // state may reset to Idle.
        fun clearText(editView: CustomerTagEditView) {
            editView.binding.edt.setText("")
        }
    }
}
