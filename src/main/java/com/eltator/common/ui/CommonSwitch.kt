/*
 * Styles a SwitchCompat with rounded drawables. The colors and sizes come from XML attributes or
 * fixed defaults, and setupSwitch turns them into checked and unchecked state lists for the thumb
 * and the track. Touches can be blocked through userInputEnabled, in which case
 * onTouchDisableListener is called instead. On every measure, reflection overwrites the
 * superclass's private switch width with thumbWidth.
 */
package com.eltator.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import java.lang.reflect.Field
import unnamed.StyleableAttrs2

/**
 * 自定义Switch
 */
class CommonSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
    ) : SwitchCompat(context, attrs) {

    /**
     * These values are read only once, by setupSwitch at the end of init, so assigning them later
     * does not rebuild the drawables.
     */
    var thumbCheckedColor: Int
    var thumbUncheckedColor: Int
    var trackCheckedColor: Int
    var trackUncheckedColor: Int
    /**
     * Used as the track's width and, through onMeasure, as the switch width.
     */
    var thumbWidth: Float
    var trackHeight: Float

    // 是否允许用户操作开关
    var userInputEnabled: Boolean = true

    // 禁用状态下点击的回调
    var onTouchDisableListener: (() -> Unit)? = null


    init {
        val defaultThumbCheckedColor =  Color.parseColor("#FFFFFF")
        val defaultThumbUncheckedColor =  Color.parseColor("#FFFFFF")
        val defaultTrackCheckedColor =  Color.parseColor("#356DFF")
        val defaultTrackUncheckedColor =  Color.parseColor("#D7DBE7")
        val defaultThumbWidth =  CommonExt.dpToPxFloat(50)
        val defaultTrackHeight = CommonExt.dpToPxFloat(30)

        thumbCheckedColor = defaultThumbCheckedColor
        thumbUncheckedColor = defaultThumbUncheckedColor
        trackCheckedColor = defaultTrackCheckedColor
        trackUncheckedColor = defaultTrackUncheckedColor
        thumbWidth = defaultThumbWidth
        trackHeight = defaultTrackHeight
        userInputEnabled = true

        // With null attrs the defaults stand, and each missing attribute also falls back to its
        // default.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableAttrs2.CommonSwitch)
            thumbCheckedColor = typedArray.getColor(
                R.styleable.CommonSwitch_thumbCheckedColor,
                defaultThumbCheckedColor
            )
            thumbUncheckedColor = typedArray.getColor(
                R.styleable.CommonSwitch_thumbUncheckedColor,
                defaultThumbUncheckedColor
            )
            trackCheckedColor = typedArray.getColor(
                R.styleable.CommonSwitch_trackCheckedColor, defaultTrackCheckedColor
            )
            trackUncheckedColor = typedArray.getColor(
                R.styleable.CommonSwitch_trackUncheckedColor, defaultTrackUncheckedColor
            )
            thumbWidth = typedArray.getDimension(
                R.styleable.CommonSwitch_thumbWidth, defaultThumbWidth
            )
            trackHeight = typedArray.getDimension(
                R.styleable.CommonSwitch_trackHeight, defaultTrackHeight
            )
            typedArray.recycle()
        }
        // Called after all six values are final, because the drawables are built from them.
        setupSwitch()
    }

    // 拦截触摸事件
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!userInputEnabled) { // 如果用户已禁用用户输入
            onTouchDisableListener?.invoke()
            // Returning false leaves the event unconsumed, so the switch does not toggle. After a
            // rejected ACTION_DOWN the rest of that gesture is usually not delivered, so the
            // listener tends to run once per touch. Programmatic setChecked calls are not
            // affected.
            return false // 不处理任何触摸事件
        }
        return super.onTouchEvent(event)
    }


    private fun setupSwitch() {
        // 创建Thumb的Drawable
        val thumbUnchecked = createRoundedDrawable(
            this,
            trackHeight.toInt(),
            trackHeight.toInt(),
            thumbUncheckedColor,
            (trackHeight/8).toInt(),
        )

        // Both thumbs are trackHeight squares with a transparent stroke of trackHeight/8, which
        // insets the colored fill inside the square; for example, a trackHeight of 90 px gives an
        // 11 px stroke.
        val thumbChecked = createRoundedDrawable(
            this,
            trackHeight.toInt(),
            trackHeight.toInt(),
            thumbCheckedColor,
            (trackHeight/8).toInt()
        )
        // The checked state is added first and so matched first; the negated state covers every
        // other case.
        val thumbDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), thumbChecked)
            addState(intArrayOf(-android.R.attr.state_checked), thumbUnchecked)
        }

        // 创建Track的Drawable
        val trackUnchecked = createRoundedDrawable(
            this,
            thumbWidth.toInt(),
            trackHeight.toInt(),
            trackUncheckedColor
        )

        // The track is thumbWidth by trackHeight and has no stroke.
        val trackChecked = createRoundedDrawable(
            this,
            thumbWidth.toInt(),
            trackHeight.toInt(),
            trackCheckedColor
        )
        val trackDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), trackChecked)
            addState(intArrayOf(-android.R.attr.state_checked), trackUnchecked)
        }

        // 应用到Switch
        thumbDrawable?.let {
            setThumbDrawable(it)
        }

        trackDrawable?.let {
            setTrackDrawable(it)
        }

    }

    companion object {
        fun createRoundedDrawable(
            commonSwitch: CommonSwitch,
            width: Int,
            height: Int,
            color: Int,
            strokeWidth: Int? = null
        ): GradientDrawable {
            // 创建一个圆角矩形的 Drawable

            return  GradientDrawable().apply {
                // GradientDrawable clamps a radius larger than half the size, which gives round
                // ends and a circle for the square thumb.
                this.cornerRadius = 1000F

                // 设置边框颜色和宽度
                strokeWidth?.let {
                    setStroke(strokeWidth, Color.TRANSPARENT) // Color.TRANSPARENT 表示透明边框
                }

                // 设置尺寸
                setSize(width, height)

                // 设置背景色
                setColor(color)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 通过反射把 SwitchCompat 的开关宽度设为 thumbWidth
        val clazz =CommonSwitch::class.java
        val superclass = clazz.superclass

        // This only works while the direct superclass declares mSwitchWidth; otherwise
        // getDeclaredField throws NoSuchFieldException. The field is written after
        // super.onMeasure, so this pass's measured size is left as computed.
        val field: Field = superclass.getDeclaredField("mSwitchWidth")
        field.isAccessible = true
        field.set(this, thumbWidth.toInt())
    }
}
