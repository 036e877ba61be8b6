/*
 * Provides a keyword input that classifies its text on every edit. It shows a warning or neutral
 * underline, an optional length counter, and an add button only for acceptable text. The result of
 * getPropertyType drives both the add button and showPropertyWarning, which also pushes the type
 * to updatePropertyType. Callers set the callbacks and flags, then load text with bindKeywords,
 * which sets it without firing the edit callback.
 */
package com.eltator.admin.live.product.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.KeywordsEditLayoutBinding
import com.eltator.live.product.api.model.LiveProductModel
import java.util.regex.Pattern
import unnamed.KeywordsTransformationMethod
import unnamed.Logger2

/**
 * <pre>
 *     Description : 可編輯的關鍵詞控件
 * </pre>
 */
class KeywordsEdit(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * 輸入時實時更新
     */
    var onEditing: ((String) -> Unit)? = null

    /**
     * 檢查重複用
     */
    var checkSame: ((String) -> Boolean)? = null

    /**
     * 點擊 [添加] 按鈕
     */
    var onClickAdd : ((String)-> Unit)? = null

    /**
     * 是否計數可見性
     */
    var counterVisible = false

    /**
     * 是否允許手動添加關鍵詞, 默認 false
     */
    var enableAdd = false
        set(value) {
            // Turning the flag on does not reveal the button here; it appears on the next text
            // change or bindKeywords call with acceptable text.
            field = value
            if (!value)
                binding.tvAdd.visibility = View.GONE
        }

    /**
     * 屬性類型更新回調
     */
    var updatePropertyType : ((LiveProductModel.PropertyType) -> Unit)? = null

    /**
     * Inflated with this layout as the parent, so its views become children of this LinearLayout.
     */
    val binding = KeywordsEditLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     *  特殊字符:
     *  中括號[] ,花括號{} ,括號()
     *  連字符 -
     *  間隔~ ～
     *  乘法* ·
     *  次方^
     *  百分率%
     *  ! @ # $ ^ ( ) _ + = [ ]{ }| ; :”'" . <>/ ?
     */
    private val specialCharPattern =
        Pattern.compile("[·～！@#¥%…&*（）—\\-「【】」、｜；：‘“，《。》/？ `~!\$^()_+=\\[\\]{}|;:”'\"<.>?’\\s]")

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(input: Editable?) {
            val str = input.toString()
            val type = getPropertyType(str)
            // Empty, single-character, special-character and duplicate text hide the add button;
            // any other type shows it only when enableAdd is set. onEditing runs last, after the
            // counter and warning have been refreshed.
            when (type) {
                LiveProductModel.PropertyType.SpecialChar,
                LiveProductModel.PropertyType.Short,
                LiveProductModel.PropertyType.Empty,
                LiveProductModel.PropertyType.Repeat,
                -> {
                    binding.tvAdd.visibility = View.GONE
                }
                else -> {
                    binding.tvAdd.isVisible = enableAdd
                }
            }
            updateCounter()
            showPropertyWarning(type)
            onEditing?.invoke(str)
        }
    }

    private fun updateCounter() {
        // The counter counts raw characters against 200, so "abc" shows "(3/200)". It is hidden
        // when counting is off or the text is empty, which also replaces any text set by
        // setCounterText.
        if (counterVisible && getKeywords().isNotEmpty()) {
            val counter = StringBuffer().run {
                append("(")
                append(getKeywords().length)
                append("/200)")
                toString()
            }
            binding.tvCounter.visibility = View.VISIBLE
            binding.tvCounter.text = counter
        } else
            binding.tvCounter.visibility = View.GONE
        updateWarnVisibility()
    }

    init {
        orientation = VERTICAL
        binding.edt.transformationMethod = KeywordsTransformationMethod()
        binding.edt.addTextChangedListener(textWatcher)
        binding.tvAdd.setOnClickListener {
            onClickAdd?.invoke(getKeywords())
        }
    }

    fun bindKeywords(keywords: String, forceType: LiveProductModel.PropertyType? = null, errorDesc: String? = null) {
        // 暫時移除 textWatcher, 設置文本後再添加回來
        binding.edt.removeTextChangedListener(textWatcher)
        binding.edt.setText(keywords)
        // 設置光標最後一位
        binding.edt.setSelection(keywords.length)
        val type = getPropertyType(keywords)
        // Here the add button follows the type's own valid flag, while forceType only changes
        // which warning is shown.
        if (!type.valid) binding.tvAdd.visibility = View.GONE else binding.tvAdd.isVisible = enableAdd
        updateCounter()
        showPropertyWarning(forceType ?: type, errorDesc)
        // 再重新添加 textWatcher
        binding.edt.addTextChangedListener(textWatcher)
    }

    fun showPropertyWarning(type: LiveProductModel.PropertyType, desc: String? = null) {
        // The callback receives the type even when a description overrides the message.
        updatePropertyType?.invoke(type)
        // A non-empty description takes precedence: red underline and the error3 text joined to
        // it, skipping the per-type messages below.
        if (!desc.isNullOrEmpty()) {
            binding.line.setBackgroundColor(Color.parseColor("#F86140"))
            binding.warnTv.visibility = View.VISIBLE
            binding.warnTv.text = context.getText(R.string.appLive_error3).toString() + "-" + desc
            updateWarnVisibility()
            return
        }
        if (type == LiveProductModel.PropertyType.Idle || type == LiveProductModel.PropertyType.Valid) {
            binding.line.setBackgroundColor(Color.parseColor("#EEF1F6"))
            binding.warnTv.visibility = View.GONE
        } else {
            binding.line.setBackgroundColor(Color.parseColor("#F86140"))
            binding.warnTv.visibility = View.VISIBLE
        }
        updateWarnVisibility()
        // Idle and Valid fall through with no message, because their warning is already hidden.
        when (type) {
            LiveProductModel.PropertyType.Empty -> {
                binding.warnTv.setText(R.string.appLive_error4)
            }
            LiveProductModel.PropertyType.Short -> {
                binding.warnTv.setText(R.string.appLive_error2)
            }
            LiveProductModel.PropertyType.SpecialChar -> {
                binding.warnTv.setText(R.string.appLive_error1)
            }
            LiveProductModel.PropertyType.Repeat -> {
                binding.warnTv.text = context.getText(R.string.appLive_error3).toString() + "-" + getKeywords()
            }
            else -> {
                // empty
            }
        }
    }

    fun getPropertyType(str: String): LiveProductModel.PropertyType {
        return try {
            // Checks run in order and the first match wins: "@" is SpecialChar rather than Short,
            // "a b" is SpecialChar because whitespace is in the pattern, and "a" is Short. Only
            // text that passes all three reaches the duplicate check.
            when {
                str.isEmpty() -> {
                    LiveProductModel.PropertyType.Empty
                }
                specialCharPattern.matcher(str).find() -> {
                    LiveProductModel.PropertyType.SpecialChar
                }
                str.length == 1 -> {
                    LiveProductModel.PropertyType.Short
                }
                // checkSame is only asked about non-empty, plain text of two or more characters; a
                // missing callback counts as not duplicated.
                checkSame?.invoke(str) == true -> {
                    return LiveProductModel.PropertyType.Repeat
                }
                else -> {
                    LiveProductModel.PropertyType.Valid
                }
            }

        } catch (e: Throwable) {
            // Any exception, including one thrown by checkSame, is logged and the text is treated
            // as Valid.
            Logger2.e(e, "getPropertyType error")
            LiveProductModel.PropertyType.Valid
        }
    }

    fun updateWarnVisibility() {
        // The warning row stays visible while either the counter or the warning text is shown.
        binding.clWarnContent.isVisible = binding.tvCounter.isVisible || binding.warnTv.isVisible
    }

    fun getKeywords() = binding.edt.text.toString()

    /** Shows [text] in the counter (the caller's own count, e.g. "12/30"). */
    fun setCounterText(text: String) {
        binding.tvCounter.visibility = View.VISIBLE
        binding.tvCounter.text = text
        updateWarnVisibility()
    }

    fun setHintColor(hexString: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading #.
        binding.edt.setHintTextColor(Color.parseColor(hexString))
    }


}
