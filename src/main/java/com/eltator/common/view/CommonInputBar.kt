/*
 * Builds a vertical form field from an inflated binding: a title row with a required marker,
 * prefix and suffix labels, an EditText, an underline, a warning text and a character-count label.
 * Init reads styled attributes, applies them through the public setters, sets the input's start
 * margin, and attaches the focus listener and the shared textWatcher. refreshLine picks the
 * underline color from the error set by setError and from the edit's focus, but only while
 * mRefreshLine is true. The count label compares against maxLength, which setMaxLength also
 * enforces with a length filter.
 */
package com.eltator.common.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.eltator.common.databinding.CommonUiLayoutInputBarBinding
import unnamed.ZipUtils
import unnamed.DimensionUtils
import unnamed.InputTextWatcher
import unnamed.SpannableBuilder
import unnamed.StyleableAttrs2

class CommonInputBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val binding = CommonUiLayoutInputBarBinding.inflate(LayoutInflater.from(context), this)
    var mEditable: Boolean = true
    var mRefreshLine: Boolean = true
    internal var limitVisible: Boolean = false
    /**
     * Stays at Int.MAX_VALUE until setMaxLength is called, so the count label would show that
     * value.
     */
    private var maxLength: Int = Int.MAX_VALUE

    /**
     * A non-null value marks the error state, which takes priority in refreshLine.
     */
    private var error: CharSequence? = null

    /**
     * Receives the new focus flag and the EditText itself.
     */
    var onFocusChange: ((Boolean, Any) -> Unit)? = null
    var onTextChange: ((String) -> Unit)? = null

    /**
     * The same instance is detached and reattached in setTextWithoutWatcher, so the edit must keep
     * using this field's watcher.
     */
    val textWatcher = InputTextWatcher(this, 0)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs2.CommonInputBar)
        val editHintStr = ZipUtils.getStringResource(typedArray, 2)
        val editSuffixStr = ZipUtils.getStringResource(typedArray, 1)
        val editPrefixStr = ZipUtils.getStringResource(typedArray, 0)
        // The padding is 0 when the attribute is absent.
        val inputPadding = if (typedArray.hasValue(4)) {
            require(typedArray.hasValue(4)) { "Attribute not defined in set." }
            typedArray.getDimension(4, 0f)
        } else 0f
        val required = typedArray.getBoolean(3, false)
        val title = ZipUtils.getStringResource(typedArray, 6)
        mRefreshLine = typedArray.getBoolean(5, true)
        typedArray.recycle()
        orientation = VERTICAL
        setTitle(title)
        // A missing hint becomes an empty hint rather than null.
        setHint(editHintStr ?: "")
        setEditSuffix(editSuffixStr)
        setEditPrefix(editPrefixStr)
        binding.tvRequired.visibility = if (required) View.VISIBLE else View.GONE

        binding.edit.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = inputPadding.toInt()
            layoutParams = params
            // Each focus change recolors the underline before the callback runs.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                refreshLine()
                // Inside apply, this is the EditText, not the input bar.
                onFocusChange?.invoke(hasFocus, this)
            }
            addTextChangedListener(textWatcher)
        }
    }

    val editText: EditText = binding.edit

    /**
     * Showing the label recounts the current text right away, so it is not stale.
     */
    fun updateLimitVisibility(isVisible: Boolean) {
        limitVisible = isVisible
        binding.limitTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            updateLimitText(getEditTextContent().length)
        }
    }

    fun updateLimitText(length: Int) {
        // At or past the limit the count is drawn in the error color. For example, with maxLength
        // 10 and length 10 the label is "(10/10)" with the first 10 colored, while length 3 gives
        // a plain "(3/10)".
        binding.limitTv.text = if (length >= maxLength) {
            val builder = SpannableBuilder()
            builder.append("(")
            builder.append(length.toString())
            // the color applies to the count appended just before
            builder.foregroundColor = try {
                Color.parseColor("#F86140")
            } catch (e: Throwable) {
                -1
            }
            builder.append("/$maxLength)")
            builder.create()
            SpannableBuilder.result
        } else {
            "($length/$maxLength)"
        }
    }

    /**
     * The color priority is error, then focus, then idle. When mRefreshLine is false, nothing
     * changes, and the line keeps its previous visibility and color.
     */
    fun refreshLine() {
        if (mRefreshLine) {
            binding.line.visibility = View.VISIBLE
            val color = when {
                error != null -> {
                    "#F86140"
                }

                binding.edit.isFocused -> {
                    "#356DFF"
                }

                else -> {
                    "#EEF1F6"
                }
            }
            binding.line.setBackgroundColor(Color.parseColor(color))
        }
    }

    fun setEditAddListener(editAddListener: (String) -> Unit) {
        binding.tvRight.setOnClickListener {
            editAddListener.invoke(binding.edit.text.toString())
        }
    }

    /**
     * Passing null clears the error, hides the warning, and returns the underline to its focus or
     * idle color.
     */
    fun setError(errorText: CharSequence?) {
        error = errorText
        binding.warnTv.visibility = if (errorText != null) View.VISIBLE else View.GONE
        binding.warnTv.text = errorText
        refreshLine()
    }

    fun setRightEnable(enable: Boolean) {
        binding.tvRight.isEnabled = enable
    }


    /**
     * With isRemoveListener true, textWatcher does not see this setText because it is detached
     * around the call. With false, it fires as usual.
     */
    fun setTextWithoutWatcher(text: String?, isRemoveListener: Boolean) {
        val watcher = textWatcher
        if (isRemoveListener) {
            binding.edit.removeTextChangedListener(watcher)
        }
        binding.edit.setText(text)
        if (isRemoveListener) {
            binding.edit.addTextChangedListener(watcher)
        }
    }

    fun getEditTextContent(): String {
        return binding.edit.text.toString()
    }

    fun getEditText(): TextView {
        return editText
    }

    fun getHint(): String {
        return binding.edit.hint.toString()
    }


    fun setHint(editHint: CharSequence?) {
        binding.edit.hint = editHint
    }

    fun setTitle(title: CharSequence?) {
        // A blank title hides the whole title row. The prefix and suffix use isNullOrEmpty
        // instead, so whitespace alone still shows them.
        binding.llTitle.visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.titleTv.text = title
    }

    fun setEditSuffix(editSuffix: CharSequence?) {
        binding.tail.visibility = if (!editSuffix.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tail.text = editSuffix
    }

    fun setEditSuffixListener(editSuffixListener: (String) -> Unit) {
        binding.tail.apply {
            compoundDrawablePadding = DimensionUtils.dpToPx(0.5f, 4).toInt()
            setOnClickListener {
                editSuffixListener(text.toString())
            }
        }
    }

    fun setEditPrefix(editPrefix: CharSequence?) {
        binding.pre.apply {
            text = editPrefix
            visibility = if (!editPrefix.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun setEditPrefixListener(editPrefixListener: (String) -> Unit) {
        binding.pre.apply {
            compoundDrawablePadding = DimensionUtils.dpToPx(0.5f, 4).toInt()
            setOnClickListener {
                editPrefixListener(text.toString())
            }
        }
    }

    /**
     * mEditable only records the state. Clearing both focus flags is what stops the edit from
     * taking focus and input.
     */
    fun setEditEnable(enable: Boolean) {
        mEditable = enable
        binding.edit.apply {
            if (enable) {
                isFocusableInTouchMode = true
                isFocusable = true
            } else {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }
    }

    fun setEditGravity(gravityType: Int) {
        binding.edit.gravity = gravityType
    }

    fun setEditInputType(inputType: Int) {
        binding.edit.inputType = inputType
    }

    fun setEditLeftPadding(padding: Int) {
        binding.edit.setPadding(padding, binding.edit.paddingTop, binding.edit.paddingRight, binding.edit.paddingBottom)
    }

    fun setEditTextMaxLine(maxLine: Int) {
        binding.edit.apply {
            maxLines = maxLine
            // Single-line mode is turned on only when maxLine is exactly 1.
            isSingleLine = maxLine == 1
        }

    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        // This replaces any filters already set on the edit with just this length filter.
        binding.edit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    companion object {
        val DEFAULT_MODE = 0
    }
}
