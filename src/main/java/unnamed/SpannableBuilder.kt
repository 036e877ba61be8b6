package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat

/**
 * Builds styled text segment by segment: [append] starts a new segment, and the style fields
 * set after it (colors, bold, underline, size, click, extra [spans]) apply to that segment.
 * [create] / [build] close the last segment; the text is then on the instance ([spannable])
 * and, for the callers that read it there, in the shared fields of the companion
 * ([result], [builder], [output], ...), which always hold the last built text.
 */
open class SpannableBuilder {

    private val buf = SpannableStringBuilder()
    private var segment: CharSequence? = null
    private var built = false

    @JvmField var foregroundColor: Int? = null
    @JvmField var color: Int? = null
    @JvmField var textColor: Int? = null
    @JvmField var backgroundColor: Int? = null
    @JvmField var isBold: Boolean = false
    @JvmField var bold: Boolean = false
    @JvmField var styled: Boolean = false
    @JvmField var underline: Boolean = false
    @JvmField var isStrikethrough: Boolean = false
    @JvmField var clickSpan: ClickableSpan? = null
    @JvmField var clickableSpan: ClickableSpan? = null
    /** Marks the segment as clickable; the click itself is [clickSpan] / [clickableSpan]. */
    @JvmField var clickable: Boolean = false
    /** Whether the segment may be clipped to its line; kept per segment like the other styles. */
    @JvmField var clip: Boolean = true
    @JvmField var textSize: Number? = null
    @JvmField var spans: Array<Any>? = null
    @JvmField var newLine: Boolean = false
    /** A rounded background: set with [backgroundColor], the segment is drawn on a box of this radius. */
    @JvmField var cornerRadius: Int = 0
    @JvmField var paddingHorizontal: Int = 0
    @JvmField var paddingVertical: Int = 0
    /** Outlines the rounded box in the text colour. */
    @JvmField var hasBorder: Boolean = false
    /** The same padding on all four sides of the rounded box. */
    var padding: Int
        get() = paddingHorizontal
        set(value) { paddingHorizontal = value; paddingVertical = value }
    private var lineSpacing = 0
    private var spacingAfter = 0

    /** The built text (after [create]). */
    val spannable: SpannableStringBuilder
        get() {
            if (!built) create()
            return buf
        }

    /** Starts the text with [segment] (the same as append). */
    fun text(segment: CharSequence?): SpannableBuilder = append(segment)

    fun append(segment: CharSequence?): SpannableBuilder {
        applySpans()
        this.segment = segment ?: ""
        return this
    }

    fun appendLine(segment: CharSequence?): SpannableBuilder {
        append(segment)
        newLine = true
        return this
    }

    /** A blank of [px] pixels. */
    fun appendSpace(px: Int): SpannableBuilder {
        applySpans()
        val start = buf.length
        buf.append("\u00A0")
        buf.setSpan(SpaceSpan(px), start, buf.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** The drawable [resId] as an image, centred on the text. */
    fun appendIcon(resId: Int): SpannableBuilder {
        applySpans()
        val drawable = drawableOf(resId) ?: return this
        segment = " "
        spans = arrayOf(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE))
        return this
    }

    fun appendDrawable(resId: Int): SpannableBuilder = appendIcon(resId)

    /** A blank of [px] pixels after the current segment (an image's gap to the text). */
    fun setImageSpacing(px: Int): SpannableBuilder {
        spacingAfter = px
        return this
    }

    fun setIconSpacing(px: Int): SpannableBuilder = setImageSpacing(px)

    /** Extra [px] pixels below each line of the current segment. */
    fun setLineSpacing(px: Int): SpannableBuilder {
        lineSpacing = px
        return this
    }

    /** Adds [span] to the current segment. */
    fun setSpan(span: Any): SpannableBuilder {
        spans = (spans ?: emptyArray()) + span
        return this
    }

    /** Closes the current segment: writes it with its styles, resets them and publishes the text so far. */
    fun applySpans() {
        val seg = segment ?: return
        segment = null
        val start = buf.length
        buf.append(seg)
        val end = buf.length
        val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        (foregroundColor ?: color ?: textColor)?.let { buf.setSpan(ForegroundColorSpan(it), start, end, flag) }
        val fg = foregroundColor ?: color ?: textColor
        val rounded = cornerRadius > 0 || paddingHorizontal > 0 || paddingVertical > 0 || hasBorder
        backgroundColor?.let {
            if (rounded) buf.setSpan(RoundBoxSpan(it, fg, cornerRadius, paddingHorizontal, paddingVertical, hasBorder), start, end, flag)
            else buf.setSpan(BackgroundColorSpan(it), start, end, flag)
        }
        if (isBold || bold || styled) buf.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
        if (underline) buf.setSpan(UnderlineSpan(), start, end, flag)
        if (isStrikethrough) buf.setSpan(android.text.style.StrikethroughSpan(), start, end, flag)
        textSize?.let { buf.setSpan(AbsoluteSizeSpan(it.toInt(), true), start, end, flag) }
        (clickSpan ?: clickableSpan)?.let { buf.setSpan(it, start, end, flag) }
        spans?.forEach { buf.setSpan(it, start, end, flag) }
        if (lineSpacing != 0) buf.setSpan(LineSpacingSpan(lineSpacing), start, end, flag)
        val gap = spacingAfter
        val breakLine = newLine
        foregroundColor = null; color = null; textColor = null; backgroundColor = null
        isBold = false; bold = false; styled = false; underline = false; isStrikethrough = false
        clickSpan = null; clickableSpan = null; clickable = false; clip = true; textSize = null; spans = null
        newLine = false; lineSpacing = 0; spacingAfter = 0
        cornerRadius = 0; paddingHorizontal = 0; paddingVertical = 0; hasBorder = false
        if (gap > 0) {
            val s = buf.length
            buf.append("\u00A0")
            buf.setSpan(SpaceSpan(gap), s, buf.length, flag)
        }
        if (breakLine) buf.append(LINE)
        publish(buf)
    }

    fun create(): SpannableStringBuilder {
        applySpans()
        built = true
        publish(buf)
        return buf
    }

    fun build(): SpannableStringBuilder = create()

    /** Closes the current segment and publishes the text built so far (see [create]). */
    fun flush(): SpannableStringBuilder = create()

    /** The kind of the current segment: 0 is text. */
    @JvmField var type: Int = 0

    /** The current segment's text, written (with its styles) when the next segment starts. */
    var text: CharSequence?
        get() = segment
        set(value) {
            segment = value
        }

    /** Colours the current segment (the fluent form of the [textColor] field). */
    fun textColor(color: Int): SpannableBuilder {
        textColor = color
        return this
    }

    /** Colours the current segment (the fluent form of the [color] field). */
    fun color(color: Int): SpannableBuilder {
        this.color = color
        return this
    }

    /** Makes the current segment clickable (the fluent form of the [clickableSpan] field). */
    fun clickableSpan(span: ClickableSpan): SpannableBuilder {
        clickableSpan = span
        return this
    }

    /** Marks the current segment as a link (the fluent form of the [clickable] field). */
    fun linkified(linkified: Boolean): SpannableBuilder {
        clickable = linkified
        return this
    }

    /** Makes the current segment clickable (the fluent form of the [clickSpan] field). */
    fun clickSpan(span: ClickableSpan): SpannableBuilder {
        clickSpan = span
        return this
    }

    private fun drawableOf(resId: Int): Drawable? {
        val context = AppContextHolder.appContext ?: return null
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), drawable.intrinsicHeight.coerceAtLeast(0))
        return drawable
    }

    /** Reserves [width] pixels and draws nothing. */
    private class SpaceSpan(private val width: Int) : ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
    }

    /** Draws the text on a rounded box of [bgColor], [padH] wider on each side and [padV] taller. */
    private class RoundBoxSpan(
        private val bgColor: Int,
        private val textColor: Int?,
        private val radius: Int,
        private val padH: Int,
        private val padV: Int,
        private val border: Boolean,
    ) : ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            if (fm != null) {
                paint.getFontMetricsInt(fm)
                fm.top -= padV; fm.ascent -= padV; fm.descent += padV; fm.bottom += padV
            }
            return paint.measureText(text ?: "", start, end).toInt() + 2 * padH
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val oldColor = paint.color
            val oldStyle = paint.style
            val width = paint.measureText(text ?: "", start, end)
            val metrics = paint.fontMetrics
            val rect = android.graphics.RectF(x, y + metrics.ascent - padV, x + width + 2 * padH, y + metrics.descent + padV)
            paint.style = Paint.Style.FILL
            paint.color = bgColor
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
            val fg = textColor ?: oldColor
            if (border) {
                paint.style = Paint.Style.STROKE
                paint.color = fg
                canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
                paint.style = Paint.Style.FILL
            }
            paint.color = fg
            canvas.drawText(text ?: "", start, end, x + padH, y.toFloat(), paint)
            paint.color = oldColor
            paint.style = oldStyle
        }
    }

    private class LineSpacingSpan(private val extra: Int) : LineHeightSpan {
        override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
            fm.descent += extra
            fm.bottom += extra
        }
    }

    companion object {
        @JvmField val LINE: String = System.getProperty("line.separator") ?: "\n"
        @JvmField val LINE_SEPARATOR: String = LINE

        @JvmField var result: CharSequence? = null
        /** The last built text, as the builder's own type (empty until the first build). */
        @JvmField var builder: SpannableStringBuilder = SpannableStringBuilder()
        @JvmField var builtText: CharSequence? = null
        @JvmField var spannable: CharSequence? = null
        @JvmField var output: CharSequence? = null
        @JvmField var spannableString: CharSequence? = null
        @JvmField var spannedText: CharSequence? = null
        @JvmField var text: CharSequence? = null

        private fun publish(value: CharSequence) {
            result = value; builtText = value; spannable = value
            if (value is SpannableStringBuilder) builder = value
            output = value; spannableString = value; spannedText = value; text = value
        }
    }
}

/** The same builder under its other name. */
typealias SpanBuilder = SpannableBuilder
