/*
 * A titled customer-field row that shows either an editable EditText or a read-only TextView with
 * an arrow, chosen once from the mode styled attribute. Focus changes and row taps are forwarded
 * to the nullable callbacks with the current content. setText can fill the field without passing
 * through the kept text watcher. setWarning switches the underline between warning and normal
 * colors and shows or hides the message below it.
 */
package com.eltator.customer.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eltator.customer.databinding.CustomerInfoEditViewBinding
import unnamed.EmptyTextWatcher
import unnamed.InputTextWatcher
import unnamed.ThemeAttributeIds
import unnamed.onClick

class CustomerInfoEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val binding: CustomerInfoEditViewBinding =
        CustomerInfoEditViewBinding.inflate(LayoutInflater.from(context), this)
    private val editText = binding.edit
    private val contentText = binding.contentTv
    private val arrowIcon = binding.arrow
    private val lineView = binding.line
    private val warnText = binding.warnTv

    /**
     * 内容显示的样式
     * 0：edittext
     * 其他：textview
     */
    private val mode: Int

    var onEdit: ((String) -> Unit)? = null
    var onFocus: ((String, Boolean) -> Unit)? = null
    var onClick: ((String) -> Unit)? = null

    /**
     * Kept in a field so setText can remove it and add it back.
     */
    // Mode CUSTOMER_INFO_EDIT passes the edited text to onEdit.
    private val textWatcher = InputTextWatcher(this, InputTextWatcher.CUSTOMER_INFO_EDIT)

    init {
        orientation = VERTICAL

        // Fires in both modes; the callback gets whatever getContent reads at tap time.
        binding.contentLayout.onClick {
            onClick?.invoke(getContent())
        }

        editText.addTextChangedListener(EmptyTextWatcher {
        })
        editText.addTextChangedListener(textWatcher)

        editText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            onFocus?.invoke(getContent(), hasFocus)
        }

        // Indices: 3 is the title, 0 the hint shared by both widgets, 2 the single-line flag
        // defaulting to true, and 1 the mode defaulting to 0, so a layout without these attributes
        // gets an editable, single-line, end-ellipsized field.
        context.obtainStyledAttributes(attrs, ThemeAttributeIds.ATTR_SET).also {
            binding.titleTv.text = it.getString(3)
            val hint = it.getString(0)
            val singleLine = it.getBoolean(2, true)
            if (singleLine) {
                editText.isSingleLine = true
                editText.ellipsize = TextUtils.TruncateAt.END
                contentText.isSingleLine = true
                contentText.ellipsize = TextUtils.TruncateAt.END
            } else {
                // 设置自动换行
                editText.isSingleLine = false
                editText.ellipsize = null
                contentText.isSingleLine = false
                contentText.ellipsize = null
            }
            editText.hint = hint
            contentText.hint = hint
            // mode is a val assigned only here, so the layout choice cannot change after
            // construction.
            mode = it.getInt(1, 0)
            editText.visibility = if (mode == 0) VISIBLE else GONE
            contentText.visibility = if (mode == 0) GONE else VISIBLE
            if (mode != 0) arrowIcon.visibility = VISIBLE
        }.recycle()
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun getContent(): String {
        // Reads from whichever widget mode made visible; the hidden one is never written by
        // setText.
        return if (mode == 0) editText.text.toString() else contentText.text.toString()
    }

    /**
     * With repeat false the watcher is detached for the write, so programmatic text does not reach
     * it; with repeat true it stays attached and handles the change like typing. In non-zero modes
     * only the TextView is set.
     */
    fun setText(content: CharSequence?, repeat: Boolean = false) {
        if (mode == 0) {
            if (!repeat) {
                editText.removeTextChangedListener(textWatcher)
            }
            editText.setText(content)
            if (!repeat) {
                editText.addTextChangedListener(textWatcher)
            }
        } else {
            contentText.text = content
        }
    }

    fun setSelect(isSelect: Boolean) {
        arrowIcon.isSelected = isSelect
    }

    fun setWarning(msg: String?) {
        if (msg != null) {
            lineView.setBackgroundColor(Color.parseColor("#F86140"))
            warnText.visibility = VISIBLE
            warnText.text = msg
        } else {
            // The color reflects focus only at call time; a later focus change does not recolor
            // the line until setWarning runs again.
            lineView.setBackgroundColor(
                Color.parseColor(
                    if (editText.isFocused) "#356DFF" else "#EEF1F6"
                )
            )
            warnText.visibility = GONE
        }
    }
}
