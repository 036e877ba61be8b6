/*
 * An edit text that shows a clear icon on its right side only while it has focus and holds text,
 * and empties itself when that icon is tapped. The icon comes from the right compound drawable set
 * in the layout, or else from the first ClearEditText styleable attribute. Focus and text changes
 * both go through setClearIconVisible. Text changes are also forwarded to an optional listener.
 */
package com.eltator.messagecenter2.search.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import com.eltator.admin.R

/**
 * 带清空按钮的EditText
 */
class ClearEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /** 清除按钮图片  */
    @JvmField
    val clearIcon: Drawable?
    @JvmField
    var textChangedListener : TextChangedListener? = null

    interface TextChangedListener{
        /**
         * 文本改变
         */
        fun onTextChanged2(text: String)
    }

    init {
        // Index 2 of compoundDrawables is the right drawable, read here before any toggling.
        val icon = compoundDrawables[2]
        clearIcon = if (icon == null) { // 获取默认的clear图标一
            val array = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
            // Index 0 is the first styleable attribute; also() recycles the array but still yields
            // the drawable, which is null if unset.
            array.getDrawable(0).also { array.recycle() }
        } else {
            icon
        }
    }

    fun setTextChangedListener(listener: TextChangedListener) {
        textChangedListener = listener
    }

    /**
     * 显示/隐藏右侧清空按钮
     */
    private fun setClearIconVisible(visible: Boolean) {
        // Only the right slot changes; left, top and bottom are passed back unchanged.
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) clearIcon else null,
            compoundDrawables[3]
        )
        // Selected is true exactly when the icon is hidden.
        isSelected = !visible
    }

    /**
     * 焦点改变时判断按钮是否显示
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Losing focus always hides the icon.
        setClearIconVisible(gainFocus && length() > 0)
    }

    /**
     * 输入框文字改变时显示/隐藏清空按钮
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The listener also receives the empty text after a clear tap.
        textChangedListener?.onTextChanged2(text.toString())
        setClearIconVisible(hasFocus() && text.isNotEmpty())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawable = compoundDrawables[2]
            //如果右边没有图片，不再处理
            if (drawable == null)
                return super.onTouchEvent(event)
            //如果点击位置在图标范围内
            if (event.x <= width - paddingRight
                && event.x >= width - paddingRight - drawable.bounds.width()
            ) {
                // The tap counts when x lies within the icon width left of the right padding, e.g.
                // width 500, paddingRight 20, icon 40 gives 440 to 480.
                this.setText("")
            }
        }
        // The event still reaches super, so normal cursor and focus handling runs after a clear.
        return super.onTouchEvent(event)
    }
}
