/*
 * Builds a view's background and ripple foreground from styled attributes. applyAttributes reads
 * shape, corner, stroke, dash and ripple values into this object's fields. It then calls
 * createShapeDrawable once for each state color that is present, plus once for the default state.
 * Each call builds a GradientDrawable from those fields and from the stroke, solid and gradient
 * colors still in the typed array. The states form a StateListDrawable used as the background, and
 * the same corner radii shape the ripple mask set as the foreground.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import com.eltator.admin.R

object ShapeDrawableFactory {

    /**
     * These fields are shared mutable state: applyAttributes overwrites them on each call and
     * createShapeDrawable reads them, so drawables always use the values from the most recent
     * applyAttributes call.
     */
    var shapeType = 0 // 0: rect, 1: oval, 2: line, 3: ring
    var cornerRadius = 0f
    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f
    var strokeWidth = 0f
    var strokeColor = 0
    var strokeDisabledColor = 0
    var dashGap = 0f
    var dashWidth = 0f
    var rippleColor = 0

    /**
     * 应用自定义属性到指定的视图
     * @param context 上下文
     * @param attrs 属性集（属性集）
     * @param defStyleAttr 默认样式属性
     */
    fun applyAttributes(view: View, context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            ResourceIds.EMPTY_D,
            defStyleAttr,
            0
        )
        // All indices refer to the ResourceIds.EMPTY_D array passed above. A missing attribute
        // falls back to zero, which isPositive later treats as unset.
        shapeType = typedArray.getInt(15, 0)
        cornerRadius = typedArray.getDimension(3, 0f)
        topLeftRadius = typedArray.getDimension(4, 0f)
        topRightRadius = typedArray.getDimension(5, 0f)
        bottomLeftRadius = typedArray.getDimension(1, 0f)
        bottomRightRadius = typedArray.getDimension(2, 0f)
        strokeWidth = typedArray.getDimension(20, 0f)
        strokeColor = typedArray.getColor(19, 0)
        strokeDisabledColor = typedArray.getColor(8, 0)
        dashGap = typedArray.getDimension(17, 0f)
        dashWidth = typedArray.getDimension(18, 0f)
        rippleColor = typedArray.getColor(6, 0)
        // StateListDrawable picks the first state set that matches, so the order of addState calls
        // is the priority: pressed, then checked, then selected, then disabled. A view that is
        // both pressed and checked shows the pressed color.
        val stateListDrawable = StateListDrawable()
        if (typedArray.hasValue(13)) {
            val pressedDrawable: GradientDrawable = createShapeDrawable(typedArray)
            // setColor here gives this state its own fill, on top of the stroke, shape and corners
            // that createShapeDrawable built.
            pressedDrawable.setColor(
                typedArray.getColor(
                    13,
                    0
                )
            )
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        }
        if (typedArray.hasValue(0)) {
            val checkedDrawable: GradientDrawable = createShapeDrawable(typedArray)
            checkedDrawable.setColor(
                typedArray.getColor(
                    0,
                    0
                )
            )
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        }
        if (typedArray.hasValue(14)) {
            val selectedDrawable: GradientDrawable = createShapeDrawable(typedArray)
            selectedDrawable.setColor(
                typedArray.getColor(
                    14,
                    0
                )
            )
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        }
        if (typedArray.hasValue(7)) {
            val disabledDrawable: GradientDrawable = createShapeDrawable(typedArray)
            disabledDrawable.setColor(
                typedArray.getColor(
                    7,
                    0
                )
            )
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_enabled),
                disabledDrawable
            )
        }
        // The empty state set matches every view, so it must be added last as the fallback; added
        // earlier, it would hide every later state. Its fill comes only from the solid or gradient
        // attributes.
        val defaultDrawable: GradientDrawable = createShapeDrawable(typedArray)
        stateListDrawable.addState(intArrayOf(), defaultDrawable)
        // Recycling must follow the last createShapeDrawable call, because that method still reads
        // colors from this typed array.
        typedArray.recycle()
        // 设置为 View 的背景
        view.background = stateListDrawable

        // 更新波纹效果
        val radii: FloatArray?
        radii = if (isPositive(cornerRadius)) {
            // The array holds x and y radii for top-left, top-right, bottom-right and bottom-left.
            // A uniform cornerRadius takes priority over the per-corner values.
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        } else if (isPositive(topLeftRadius) || isPositive(topRightRadius) || isPositive(bottomLeftRadius) || isPositive(bottomRightRadius)) {
            // For example, with cornerRadius 0 and topLeftRadius 8, the array is
            // [8,8,0,0,0,0,0,0], rounding only the top-left corner.
            floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
        } else {
            null
        }
        // A null radii array gives a plain rectangle, so the ripple is clipped to the view's
        // rectangular bounds.
        val shapeDrawable = ShapeDrawable(RoundRectShape(radii, null, null))
        shapeDrawable.paint.setColor(view.context.getColor(R.color.ripple_black))
        shapeDrawable.paint.style = Paint.Style.FILL
        // A rippleColor of 0, whether unset or set to fully transparent black, falls back to
        // ripple_black_5.
        val defaultColor = rippleColor.takeIf { it != 0 }
            ?: view.context.getColor(R.color.ripple_black_5)
        val defaultColors = android.content.res.ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(defaultColor)
        )

        // 将 ShapeDrawable 设置为点击波纹效果
        view.foreground = RippleDrawable(
            defaultColors, // 波纹颜色
            null, // 不加载 Drawable，这里是空的
            shapeDrawable // 将自定义的 ShapeDrawable 作为波纹的遮罩
        )
    }

    /**
     * Reads the fields set by applyAttributes, so calling it first would use the previous view's
     * values or zeros.
     */
    fun createShapeDrawable(typedArray: TypedArray): GradientDrawable {
        val gradientDrawable = GradientDrawable()

        // A stroke is drawn only when the width is positive and a stroke color attribute exists.
        // The width is rounded to whole pixels, so 1.5 becomes 2 and 0.4 gives no stroke at all.
        if (isPositive(strokeWidth) && typedArray.hasValue(
                19
            )
        ) {
            // A dashed stroke is used when either the gap or the dash length is positive.
            if (isPositive(dashGap) || isPositive(dashWidth)) {
                if (typedArray.hasValue(8)) {
                    // In this ColorStateList the first entry matches only disabled views, and the
                    // empty set catches every other state, so enabled views use strokeColor.
                    gradientDrawable.setStroke(
                        Math.round(strokeWidth),
                        ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_enabled), intArrayOf()
                            ),
                            intArrayOf(strokeDisabledColor, strokeColor)
                        ),
                        dashWidth,
                        dashGap
                    )
                } else {
                    gradientDrawable.setStroke(
                        Math.round(strokeWidth),
                        strokeColor,
                        dashWidth,
                        dashGap
                    )
                }
            } else if (typedArray.hasValue(8)) {
                gradientDrawable.setStroke(
                    Math.round(strokeWidth),
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled), intArrayOf()
                        ),
                        intArrayOf(strokeDisabledColor, strokeColor)
                    )
                )
            } else {
                gradientDrawable.setStroke(Math.round(strokeWidth), strokeColor)
            }
        }
        val solidColor = typedArray.getColor(16, 0)
        // The solid color is applied only when the attribute exists, so an unset value does not
        // paint the drawable with the fallback 0.
        if (typedArray.hasValue(16)) {
            gradientDrawable.setColor(solidColor)
        }
        val gradientColors = mutableListOf<Int>()
        // Up to three gradient colors are collected in attribute order; any single one present is
        // enough to set colors.
        if (typedArray.hasValue(9)) {
            gradientColors.add(typedArray.getColor(9, 0))
        }
        if (typedArray.hasValue(10)) {
            gradientColors.add(typedArray.getColor(10, 0))
        }
        if (typedArray.hasValue(11)) {
            gradientColors.add(typedArray.getColor(11, 0))
        }
        if (gradientColors.isNotEmpty()) {
            gradientDrawable.colors = gradientColors.toIntArray()
            // Only 0 gives a vertical gradient; 1 and any other value give a horizontal one.
            when (typedArray.getInt(12, 0)) {
                0 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.TOP_BOTTOM
                1 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.LEFT_RIGHT
                else -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.LEFT_RIGHT
            }
        }

        // 设置形状类型（根据 shape 的值来设置形状）
        when (shapeType) {
            // A shapeType outside 0 to 3 leaves GradientDrawable's default rectangle.
            0 -> gradientDrawable.shape = GradientDrawable.RECTANGLE
            1 -> gradientDrawable.shape = GradientDrawable.OVAL
            2 -> gradientDrawable.shape = GradientDrawable.LINE
            3 -> gradientDrawable.shape = GradientDrawable.RING
        }

        // Same precedence as the ripple mask radii in applyAttributes, so the background and the
        // ripple have the same corners.
        if (isPositive(cornerRadius)) {
            gradientDrawable.cornerRadius = cornerRadius
        } else if (isPositive(topLeftRadius) || isPositive(topRightRadius) || isPositive(bottomLeftRadius) || isPositive(bottomRightRadius)) {
            gradientDrawable.cornerRadii = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
        }

        return gradientDrawable
    }


    /**
     * Strictly greater than zero, so zero, negative and NaN values all count as unset.
     */
    fun isPositive(value: Float): Boolean {
        return value > 0
    }


}
