package com.eltator.framework.ui.shapeview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import com.eltator.admin.R

/**
 * Draws the background of the shape views from their `shape_*` attributes (R.styleable.ShapeView):
 * one GradientDrawable per state (pressed, checked, selected, disabled, default) in a
 * StateListDrawable, and a ripple in the same outline as the foreground.
 * A view that sets none of these attributes keeps its own background.
 */
internal object ShapeBackground {

    fun apply(view: View, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, 0)
        try {
            if (a.indexCount == 0) return
            val shape = Shape(a)
            val states = StateListDrawable()
            // The first matching state wins, so the catch-all default goes last.
            addState(states, a, shape, R.styleable.ShapeView_shape_solidPressedColor, android.R.attr.state_pressed)
            addState(states, a, shape, R.styleable.ShapeView_shape_solidCheckedColor, android.R.attr.state_checked)
            addState(states, a, shape, R.styleable.ShapeView_shape_solidSelectedColor, android.R.attr.state_selected)
            addState(states, a, shape, R.styleable.ShapeView_shape_solidDisabledColor, -android.R.attr.state_enabled)
            states.addState(intArrayOf(), shape.create(a))
            view.background = states

            // The ripple only shows while the view is pressed, that is once it is clickable.
            val mask = if (shape.type == 1) ShapeDrawable(OvalShape())
                else ShapeDrawable(RoundRectShape(shape.radii(), null, null))
            val rippleColor = a.getColor(
                R.styleable.ShapeView_shape_rippleColor,
                context.getColor(R.color.ui_shape_ripple)
            )
            view.foreground = RippleDrawable(ColorStateList.valueOf(rippleColor), null, mask)
        } finally {
            a.recycle()
        }
    }

    private fun addState(states: StateListDrawable, a: TypedArray, shape: Shape, index: Int, state: Int) {
        if (!a.hasValue(index)) return
        val drawable = shape.create(a)
        drawable.setColor(a.getColor(index, 0))
        states.addState(intArrayOf(state), drawable)
    }

    /** The outline values shared by every state of one view. */
    private class Shape(a: TypedArray) {
        val type = a.getInt(R.styleable.ShapeView_shape_type, 0)
        val radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0f)
        val topLeft = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, 0f)
        val topRight = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, 0f)
        val bottomLeft = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, 0f)
        val bottomRight = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, 0f)
        val strokeWidth = a.getDimension(R.styleable.ShapeView_shape_strokeWidth, 0f)
        val strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0)
        val hasStrokeColor = a.hasValue(R.styleable.ShapeView_shape_strokeColor)
        val hasStrokeDisabledColor = a.hasValue(R.styleable.ShapeView_shape_strokeDisabledColor)
        val strokeDisabledColor = a.getColor(R.styleable.ShapeView_shape_strokeDisabledColor, 0)
        val dashWidth = a.getDimension(R.styleable.ShapeView_shape_dashWidth, 0f)
        val dashGap = a.getDimension(R.styleable.ShapeView_shape_dashGap, 0f)

        /** Corner radii clockwise from top-left, or null for square corners. */
        fun radii(): FloatArray? = when {
            radius > 0 -> FloatArray(8) { radius }
            topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0 -> floatArrayOf(
                topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft
            )
            else -> null
        }

        fun create(a: TypedArray): GradientDrawable {
            val d = GradientDrawable()
            d.shape = when (type) {
                1 -> GradientDrawable.OVAL
                2 -> GradientDrawable.LINE
                3 -> GradientDrawable.RING
                else -> GradientDrawable.RECTANGLE
            }
            if (a.hasValue(R.styleable.ShapeView_shape_solidColor)) {
                d.setColor(a.getColor(R.styleable.ShapeView_shape_solidColor, 0))
            }
            val gradient = listOf(
                R.styleable.ShapeView_shape_startColor,
                R.styleable.ShapeView_shape_centerColor,
                R.styleable.ShapeView_shape_endColor
            ).filter { a.hasValue(it) }.map { a.getColor(it, 0) }
            if (gradient.isNotEmpty()) {
                // A single colour fills evenly; GradientDrawable needs at least two.
                d.colors = if (gradient.size == 1) intArrayOf(gradient[0], gradient[0]) else gradient.toIntArray()
                d.orientation = if (a.getInt(R.styleable.ShapeView_shape_gradientOrientation, 0) == 0)
                    GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
            }
            if (strokeWidth > 0 && hasStrokeColor) {
                val width = Math.round(strokeWidth)
                val colors = if (hasStrokeDisabledColor) ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                    intArrayOf(strokeDisabledColor, strokeColor)
                ) else ColorStateList.valueOf(strokeColor)
                d.setStroke(width, colors, dashWidth, dashGap)
            }
            val r = radii()
            if (radius > 0) d.cornerRadius = radius else if (r != null) d.cornerRadii = r
            return d
        }
    }
}
