/*
 * Arranges visible children left to right in rows, wrapping to a new row when the next child plus
 * its horizontal margins would pass the width inside the padding. onMeasure runs this wrap over
 * the measure spec width to size the view. onLayout repeats it over the laid-out width, filling
 * rows, rowHeights and rowWidths in step, then places each row by the gravity read from XML. Both
 * passes cast child params to MarginLayoutParams, which the generateLayoutParams overrides supply.
 * TagViewFactory builds rounded tag TextViews that can be added as children.
 */
package com.eltator.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.StyleableAttrs2

class FlowLayout(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs, 0) {
    companion object {
        /**
         * Matches the 0 case of gravity in onLayout.
         */
        const val ALIGN_CENTER = 0
    }

    /**
     * Read from attribute 0 in init: 0 centers each row, 1 right-aligns it, and -1 (attribute
     * absent) left-aligns it.
     */
    private var gravity = 0

    /**
     * Scratch state cleared at the start of each onLayout; rows[i], rowHeights[i] and rowWidths[i]
     * describe the same row, with widths and heights including margins.
     */
    private var rows: MutableList<MutableList<View>> = mutableListOf()
    private var rowHeights: MutableList<Int> = mutableListOf()
    private var rowWidths: MutableList<Int> = mutableListOf()
    /**
     * The row being filled; a fresh list replaces it when a row closes, because the old list stays
     * referenced from rows.
     */
    private var currentRow: MutableList<View> = mutableListOf()

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs2.flowLayoutAttrs)
        gravity = a.getInt(0, -1)
        a.recycle()
    }

    /**
     * Both passes cast every child's params to MarginLayoutParams, so every generateLayoutParams
     * override returns that type.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var curLeft: Int
        var curTop: Int
        // Rows are rebuilt from measured sizes on each layout, so nothing carries over between
        // passes.
        rows.clear()
        rowHeights.clear()
        rowWidths.clear()
        currentRow.clear()

        var rowHeight = 0
        var rowWidth = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space and join no row.
            if (child.visibility == GONE) {
                continue
            }
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // Closes the current row when this child would overflow. If the first visible child
            // alone is too wide, an empty row of height 0 is recorded first, which adds nothing to
            // curTop.
            if (rowWidth + childWidth + lp.leftMargin + lp.rightMargin > width - paddingLeft - paddingRight) {
                rowHeights.add(rowHeight)
                rows.add(currentRow)
                rowWidths.add(rowWidth)

                rowHeight = 0
                rowHeight += childHeight + lp.topMargin + lp.bottomMargin
                rowWidth = 0
                currentRow = mutableListOf()
            }
            rowWidth += childWidth + lp.leftMargin + lp.rightMargin
            rowHeight = Math.max(rowHeight, childHeight + lp.topMargin + lp.bottomMargin)
            currentRow.add(child)
        }

        // The loop never closes the last row, so it is added here; with no visible children this
        // adds one empty row.
        rowHeights.add(rowHeight)
        rowWidths.add(rowWidth)
        rows.add(currentRow)

        curLeft = paddingLeft
        curTop = paddingTop

        val nRow = rows.size
        for (i in 0 until nRow) {
            currentRow = rows[i]
            rowHeight = rowHeights[i]
            rowWidth = rowWidths[i]

            when (gravity) {
                0 -> {
                    // Centers within the width inside the padding. For example, width 300, rowWidth 200,
                    // paddingLeft 10 and paddingRight 10 give curLeft 50.
                    curLeft = (width - paddingLeft - paddingRight - rowWidth) / 2 + paddingLeft
                }

                1 -> {
                    // Starts the row so that its right edge meets the right padding; for example,
                    // width 300, paddingRight 10 and rowWidth 120 give curLeft 170. Reversing puts
                    // the row's first child rightmost, and rows is rebuilt on the next pass, so
                    // the reversal does not persist.
                    curLeft = (width - rowWidth) - paddingRight
                    currentRow.reverse()
                }

                -1 -> {
                    curLeft = paddingLeft
                }
            }
            val nChild = currentRow.size
            for (j in 0 until nChild) {
                val child = currentRow[j]
                if (child.visibility == GONE) continue
                val lc = child.layoutParams as MarginLayoutParams
                // Margins offset each child inside its slot; the advance below adds both margins,
                // so the next child starts after this one's right margin.
                val cl = curLeft + lc.leftMargin
                val ct = curTop + lc.topMargin
                val cr = cl + child.measuredWidth
                val cb = ct + child.measuredHeight
                child.layout(cl, ct, cr, cb)
                curLeft += child.measuredWidth + lc.leftMargin + lc.rightMargin
            }
            // Rows stack by their tallest child plus margins, with no extra spacing between rows.
            curTop += rowHeight
        }
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val childCount = childCount
        val mLayoutWidth = widthSize
        val selfWidth = widthSize
        val selfHeight = heightSize

        var resultWidth = 0
        var resultHeight = 0

        var lineWidth = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView.visibility == GONE) {
                // A trailing GONE child still has to flush the open line, because the flush at the
                // end of the loop body is skipped for it.
                if (i == childCount - 1) {
                    resultWidth = Math.max(lineWidth, resultWidth)
                    resultHeight += lineHeight
                }
                continue
            }
            // measureChild uses the parent specs less this view's padding; the child's margins are
            // added afterwards.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)

            val lp = childView.layoutParams as MarginLayoutParams
            val childWidth = childView.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = childView.measuredHeight + lp.topMargin + lp.bottomMargin
            // Same wrap rule as onLayout, but against the spec size. For example, inner width 200
            // and children 80, 80 and 80 wide and 30, 40 and 20 tall: the first line is 160 by 40,
            // the third child wraps, giving resultWidth 160 and resultHeight 60. When the spec
            // size is 0, every child starts its own line.
            if (lineWidth + childWidth > mLayoutWidth - paddingLeft - paddingRight) {
                resultWidth = Math.max(resultWidth, lineWidth)
                resultHeight += lineHeight
                // the child starts a new line
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = Math.max(lineHeight, childHeight)
            }

            if (i == childCount - 1) {
                resultWidth = Math.max(lineWidth, resultWidth)
                resultHeight += lineHeight
            }
        }

        // Only EXACTLY takes the spec size; AT_MOST and UNSPECIFIED both report the content size
        // plus padding.
        val width = if (widthMode == MeasureSpec.EXACTLY) selfWidth else resultWidth + paddingLeft + paddingRight
        val height = if (heightMode == MeasureSpec.EXACTLY) selfHeight else resultHeight + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }


    object TagViewFactory {
        /**
         * Builds a wrap-content TextView with 12sp text, the given padding on each axis, and a
         * GradientDrawable background filled with bgColor.
         */
        fun createTagView(
            context: Context,
            text: String,
            textColor: Int,
            bgColor: Int = Color.WHITE,
            strokeWidth: Int? = null,
            strokeColor: Int? = null,
            verticalPaddings: Int,
            horizontalPaddings: Int,
            cornerRadius: Number? = 1000f
        ): TextView {
            return TextView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                this.text = text
                textSize = 12f
                // 设置 textColor
                setTextColor(textColor)
                setPadding(
                    horizontalPaddings,
                    verticalPaddings,
                    horizontalPaddings,
                    verticalPaddings
                )

                val background = GradientDrawable().apply {
                    val drawable = this
                    // A null or non-positive radius keeps square corners; the large default gives
                    // round ends on a short tag.
                    cornerRadius?.toFloat()?.let {
                        if (it > 0) {
                            drawable.cornerRadius = it
                        }
                    }
                    // A stroke is drawn only when a width is given; without strokeColor it uses 0,
                    // a fully transparent color.
                    strokeWidth?.let {
                        setStroke(it, strokeColor ?: 0)
                    }
                    // 设置 backgroundColor
                    setColor(bgColor)
                }
                setBackground(background)
            }
        }
    }
}
