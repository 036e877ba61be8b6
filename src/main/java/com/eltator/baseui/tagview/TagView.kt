/*
 * Lays out tag views left to right with 8dp gaps, wrapping to a new row when the next tag would
 * pass the width. setTags stores the items; once the view is attached, rebuild inflates one view
 * per item and styles it from that item. onMeasure and onLayout then walk the visible children
 * with the same wrap rule, so the two must stay in step. onMeasure also caps the height at the
 * fold height unless expand was called, and tells the fold listener each time the folded state
 * changes.
 */
package com.eltator.baseui.tagview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.eltator.baseui.databinding.ItemTagviewDefaultBinding
import unnamed.BooleanCallback
import unnamed.TagItem

/**
 * Shows tags in rows that wrap, each from item_tagview_default: the text and, for a deletable tag,
 * a delete mark that tells the [OnTagDeleteListener]. With a fold height set, rows beyond it stay
 * hidden until [expand]; the fold listener hears whether anything is hidden.
 */
open class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Called when the delete mark of a tag is tapped. */
    fun interface OnTagDeleteListener {
        /**
         * position is the tag's index in the list the views were built from.
         */
        fun onTagDeleted(view: TagView, tag: TagItem, position: Int)
    }

    /** Tags are made into views once the view is attached, or at once when this is set. */
    private var mInitialized = false

    /**
     * An own list; the getters hand out copies, so callers can't change it.
     */
    private val items = ArrayList<TagItem>()
    private var deleteListener: OnTagDeleteListener? = null
    private var foldHeight = 0
    private var foldListener: BooleanCallback? = null
    private var expanded = false
    /**
     * Null means nothing has been told yet, so the first measure always tells the fold listener.
     */
    private var folded: Boolean? = null

    private val horizontalSpacing = dp(8f)
    private val verticalSpacing = dp(8f)

    /** The tags shown, in order. */
    var tags: List<TagItem>
        /**
         * The JvmNames keep these accessors from clashing with the getTags and setTags methods on
         * the JVM.
         */
        @JvmName("tagsProperty") get() = items.toList()
        @JvmName("setTagsProperty") set(value) = setTags(value)

    fun setTags(tags: List<TagItem>) {
        items.clear()
        items.addAll(tags)
        // Before attach only the list changes; onAttachedToWindow builds the views.
        if (mInitialized) rebuild()
    }

    fun getTags(): List<TagItem> = items.toList()

    fun setOnTagDeleteListener(listener: OnTagDeleteListener?) {
        deleteListener = listener
    }

    /** Rows below [height] pixels are hidden until [expand]; 0 shows every row. */
    fun setFoldHeight(height: Int) {
        foldHeight = height
        // Measures again, so the new fold applies at once.
        requestLayout()
    }

    fun setFoldListener(listener: BooleanCallback?) {
        foldListener = listener
    }

    /** Shows every row from now on. */
    fun expand() {
        // Nothing sets this back, so once expanded the view stays unfolded.
        expanded = true
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mInitialized) {
            // Set first so that later setTags calls rebuild at once; a detach and a reattach don't
            // rebuild again.
            mInitialized = true
            rebuild()
        }
    }

    private fun rebuild() {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { index, item ->
            val binding = ItemTagviewDefaultBinding.inflate(inflater, this, false)
            (binding.root as? LinearLayout)?.orientation = LinearLayout.HORIZONTAL
            val tv = binding.tvTagItemContain
            tv.text = item.text
            // A color of 0 or a size of 0 or less keeps what the layout sets.
            if (item.textColor != 0) tv.setTextColor(item.textColor)
            if (item.textSize > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize)
            binding.root.isSelected = item.isSelected
            // A given drawable wins; otherwise a rounded fill of backgroundColor, transparent for
            // 0, with a border only when strokeWidth is positive.
            binding.root.background = item.backgroundDrawable ?: GradientDrawable().apply {
                setColor(if (item.backgroundColor != 0) item.backgroundColor else Color.TRANSPARENT)
                cornerRadius = item.radius.toFloat()
                if (item.strokeWidth > 0) setStroke(item.strokeWidth, item.borderColor)
            }
            val pad = dp(8f)
            // 8dp on the sides, half of that on top and bottom.
            binding.root.setPadding(pad, pad / 2, pad, pad / 2)
            val delete = binding.tvTagItemDelete
            if (item.isDeletable) {
                delete.visibility = View.VISIBLE
                if (item.deleteIcon != 0) {
                    delete.setCompoundDrawablesRelativeWithIntrinsicBounds(item.deleteIcon, 0, 0, 0)
                }
                // The index comes from build time; setTags always rebuilds the views, so it
                // matches the current list.
                delete.setOnClickListener { deleteListener?.onTagDeleted(this, item, index) }
            } else {
                delete.visibility = View.GONE
            }
            addView(binding.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // Reset so the next measure tells the fold listener again for the new tags.
        folded = null
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // A child may be at most the inner width, and its height is left free, so each tag takes
        // its natural height.
        val childSpec = MeasureSpec.makeMeasureSpec(maxOf(maxWidth, 0), MeasureSpec.AT_MOST)
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // A row only breaks after its first tag, so a tag wider than the row still gets a row
            // of its own.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + verticalSpacing
                rowHeight = 0
            }
            x += child.measuredWidth + horizontalSpacing
            // The trailing gap is not counted: two 100px tags with an 8px gap make widest 208.
            widest = maxOf(widest, x - horizontalSpacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // E.g. two rows of 40px with an 8px gap: y is 48, so the content height is 88.
        val contentHeight = if (childCount == 0) 0 else y + rowHeight
        // Folds only when the fold height is positive, the content exceeds it and expand has not
        // been called.
        val isFolded = !expanded && foldHeight > 0 && contentHeight > foldHeight
        // Rows below the fold are still placed by onLayout; the shorter height just leaves them
        // outside the view.
        val shownHeight = if (isFolded) foldHeight else contentHeight
        if (folded != isFolded) {
            folded = isFolded
            // Told after layout, so the listener may change other views safely.
            post { foldListener?.onResult(isFolded) }
        }
        // An exact width is kept; otherwise the view is as wide as its widest row plus padding.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            widest + paddingLeft + paddingRight
        }
        // resolveSize lets an exact or at-most parent height override the shown height.
        setMeasuredDimension(width, resolveSize(shownHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The same wrap rule as onMeasure, over the final width, so the rows match the measured
        // height.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + verticalSpacing
                rowHeight = 0
            }
            val left = paddingLeft + x
            val top = paddingTop + y
            // Each child keeps its measured size, and every row is aligned to its top.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + horizontalSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    /**
     * Truncated toward zero; e.g. 8dp at density 2.625 gives 21px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
