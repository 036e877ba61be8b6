package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable

/**
 * A rounded-rectangle background set up step by step (corner radius, fill colour, stroke, style,
 * padding) and used directly as a view background.
 */
class GradientDrawableBuilder : GradientDrawable() {

    /** The shape values that can still be changed after [build]. */
    inner class DrawableState {
        var radius: Int = 0
            set(value) {
                field = value
                setCornerRadius(value.toFloat())
            }
    }

    val drawableState = DrawableState()

    private var strokeWidthPx = 0
    private var strokeColor = 0
    private var fillColor: Int? = null
    private var paintStyle: Paint.Style = Paint.Style.FILL
    private val paddingRect = Rect()

    fun setCornerRadius(radius: Int) {
        drawableState.radius = radius
    }

    /** The fill colour. */
    override fun setTint(tintColor: Int) {
        fillColor = tintColor
        setColor(tintColor)
    }

    fun setStyle(style: Paint.Style) {
        paintStyle = style
    }

    override fun setStroke(width: Int, color: Int) {
        strokeWidthPx = width
        strokeColor = color
        super.setStroke(width, color)
    }

    /** Changes the stroke colour, keeping its width. */
    fun setBorderColor(color: Int) {
        setStroke(strokeWidthPx, color)
    }

    /** The same padding on every side. */
    fun setPadding(padding: Int) {
        paddingRect.set(padding, padding, padding, padding)
    }

    override fun getPadding(padding: Rect): Boolean {
        padding.set(paddingRect)
        return (paddingRect.left or paddingRect.top or paddingRect.right or paddingRect.bottom) != 0
    }

    /** Applies the style: a STROKE-only shape has no fill. */
    fun build(): GradientDrawableBuilder {
        if (paintStyle == Paint.Style.STROKE) {
            setColor(android.graphics.Color.TRANSPARENT)
        } else {
            fillColor?.let { setColor(it) }
        }
        return this
    }

    /** Lays the drawable out in [context]'s layout direction. */
    fun applyTo(context: Context): GradientDrawableBuilder {
        setLayoutDirection(context.resources.configuration.layoutDirection)
        return this
    }
}
