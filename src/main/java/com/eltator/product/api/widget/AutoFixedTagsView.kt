/*
 * Lays a list of tag strings out as stacked horizontal rows, putting as many consecutive tags on a
 * row as fit the view's measured width by a text-width estimate. updateValues keeps the (text,
 * object) pairs so that setOnItemClickListener can map a tapped position back to its object, then
 * calls layoutTags. layoutTags groups the strings greedily and rebuilds every row view from
 * scratch. Fields such as textSize, textMargin, maxLine and deletable are read only while
 * layoutTags runs, so changing them takes effect on the next call.
 */
package com.eltator.product.api.widget

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.eltator.framework.common.ext.CommonExt
import com.eltator.product.databinding.ProductSkuAttributeValueItemBinding
import unnamed.DimensionUtils
import unnamed.OnItemClickListener
import unnamed.TagClickListener

/*
 * 功能 自适应标签的流式布局控件，可以完成多个标签的排版
 */
class AutoFixedTagsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet, 0) {

    var lineHeight = DimensionUtils.toPixels(0.5f, 28).toInt()
    var textSize = CommonExt.spToPx(14)
    var textMargin = DimensionUtils.toPixels(0.5f, 12).toInt()
    var leftPadding = DimensionUtils.toPixels(0.5f, 8).toInt()
    var rightPadding = DimensionUtils.toPixels(0.5f, 35).toInt()
    var maxLine = 1
    var onItemClickListener: OnItemClickListener? = null
    var deletable = true // 是否能显示删除按钮

    /** Whether a tap on a tag reaches [onItemClickListener]. */
    @JvmField
    var tagClickable = true

    /** The shown tags: each text with the object it stands for (handed to the item click listener). */
    private var tagItems: List<Pair<String, Any?>> = emptyList()

    /** Shows [values] (text, object) as the tags. */
    fun updateValues(values: List<Pair<String, Any?>>) {
        // Copied, so later changes to the caller's list do not alter what the click listener maps
        // positions to.
        tagItems = ArrayList(values)
        layoutTags(values.map { it.first })
    }

    /** [listener] gets the object of the tapped tag. */
    fun setOnItemClickListener(listener: (Any?) -> Unit) {
        // A position outside tagItems yields null rather than an exception.
        onItemClickListener = OnItemClickListener { position, _ -> listener(tagItems.getOrNull(position)?.second) }
    }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reused for every width estimate; its text size is set from textSize before each measureText
     * call.
     */
    val textPaint = TextPaint()

    /**
     * Each row starts at the first unplaced tag and grows while the estimated width of its tags
     * stays within measuredWidth. Before the view has been measured, measuredWidth is 0, so every
     * pair fails and each tag gets its own row.
     */
    fun layoutTags(list: List<String>) {
        val count = list.size

        val contentList = ArrayList<List<String>>()

        var start = 0
        var end: Int
        while (start < count) {
            // 依次枚举
            end = 1
            while (start + end <= count) {
                // 从start开始的一个子集合，先计算总长度，如果总长度大于最大长度返回到上一个范围
                val subList = list.subList(start, start + end)
                // A single tag is never measured, so a row always holds at least one tag, even one
                // wider than the view.
                if (subList.isEmpty() || subList.size == 1) {
                    end++
                    continue
                }

                // 把每个元素的长度值加起来，再加上 标签框 的间隙，标签框的左右padding
                // 然后判断一下与width这个最大限度的长度值的比较情况
                // 如果超出了，那么就返回
                val builder = StringBuilder()
                for (s in subList) {
                    builder.append(s)
                }
                // For n tags the estimate is n + 1 margins plus left and right padding per tag,
                // then the joined text width. Example with textMargin 10, leftPadding 8,
                // rightPadding 35 and two tags: 30 + 86 = 116 px plus the text.
                var itemWidth = (textMargin * (subList.size + 1) + (leftPadding + rightPadding) * subList.size)
                textPaint.apply {
                    this.textSize = this@AutoFixedTagsView.textSize.toFloat()
                }
                    .also {
                        itemWidth += it.measureText(builder.toString()).toInt()
                    }
                if (itemWidth <= measuredWidth) {
                    end++
                    continue
                } else {
                    break
                }
            }
            // Here end is one past the last size that fit, both after a break and after running
            // off the list's end. Example: if three remaining tags all fit, the loop ends with end
            // 4, leaving 3; if the third overflows, the break at end 3 leaves 2.
            end -= 1
            if (end <= 1) {
                end = 1
            }
            contentList.add(list.subList(start, start + end))
            start += end
        }

        // The old rows are removed first, so an empty list clears them.
        removeAllViews()
        if (contentList.size > 0) {
            // 有结果了，直接自己构造队形

            contentList.forEachIndexed { lineIndex, lineList ->
                val itemLinearLayout = LinearLayout(context)
                itemLinearLayout.orientation = HORIZONTAL
                lineList.forEachIndexed { index, s ->
                    val view = ProductSkuAttributeValueItemBinding.inflate(LayoutInflater.from(context))

                    if (maxLine != 1) {
                        view.valueTv.isSingleLine = false
                        view.valueTv.maxLines = maxLine
                    }
                    if (!deletable) {
                        view.deleteIv.visibility = View.GONE
                    }
                    view.valueTv.text = s
                    view.valueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

                    view.root.setPadding(leftPadding, 0, 0, 0)
                    // Receives the whole row grouping plus this tag's row and column.
                    view.root.setOnClickListener(TagClickListener(this, contentList, lineIndex, index))
                    val lpitemView = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Only non-first tags get a start margin and only the last gets an end margin,
                    // so adjacent tags are one textMargin apart.
                    if (index > 0) {
                        lpitemView.marginStart = textMargin
                    }
                    if (index == lineList.size - 1) {
                        lpitemView.marginEnd = textMargin
                    }
                    itemLinearLayout.addView(view.root, lpitemView)
                }
                val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // childCount counts rows already added, so every row but the first gets the top
                // gap.
                if (childCount > 0) {
                    lp.topMargin = DimensionUtils.toPixels(0.5f, 8).toInt()
                }
                this@AutoFixedTagsView.addView(itemLinearLayout, lp)
            }
        }
    }
}
