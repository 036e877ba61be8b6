/*
 * Draws a row of overlapping circular fan avatars, optionally ending in a "more" icon. populate
 * rebuilds the children, onMeasure sizes the row from the first child, and onLayout places
 * childViews from the right edge leftwards. childViews keeps insertion order while bringToFront
 * reorders the real children, so layout indexes that list, not getChildAt.
 */
package com.eltator.admin.live.create.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.eltator.admin.R
import unnamed.CircleTextDrawable
import unnamed.dpToPx

class FansHeadIconLayout(context: Context, attributeSet: AttributeSet?) :
    ViewGroup(context, attributeSet, 0) {

    var containerWidth = 0
    var containerHigh = 0
    var childWidth = 0
    /**
     * Subtracted once for each pair of neighbouring icons, both when measuring and when placing.
     */
    private val overlap = 0.5f.dpToPx(6).toInt() //重叠的像素
    private val childViews = ArrayList<View>()
    var info = mutableListOf<FanInfo>()
    /**
     * Empty space kept at the right end, added to the measured width and skipped before the first
     * placement.
     */
    private val rightPadding = 0.5f.dpToPx(2).toInt()

    /**
     * Replaces whatever was shown. Each item layout root must be an ImageView, and the first
     * character of a non-empty name is the placeholder.
     */
    fun populate(avatarUrls: List<FanInfo>, hasMore: Boolean) {
        clearItems()
        info.addAll(avatarUrls)
        info.forEachIndexed { i, _ ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.live_create_item_fans_head, this, false)
                .apply { childViews.add(this) }

            Glide.with(view.context)
                .load(info[i].avatarUrl)
                .placeholder(
                    CircleTextDrawable(
                        if (info[i].name.isNotEmpty()) info[i].name.substring(0, 1) else "",
                        0.5f.dpToPx(9)
                    )
                )
                .circleCrop()
                .into(view as ImageView)

            addView(view)
        }
        if (hasMore) {
            childViews.add(
                LayoutInflater.from(context)
                .inflate(R.layout.live_create_item_fans_head_more, this, false)
                .apply {
                    (this as ImageView).setImageResource(R.drawable.create_fans_icon_more)
                })
            addView(childViews.last())
        }
    }

    fun clearItems() {
        childViews.clear()
        info.clear()
        removeAllViews()
    }

    // 计算每个view 的宽度  算出前后view的重叠显示
    //计算 出其他的 布局数据（父布局宽度、高度、每个childView 之间的 重叠宽度）
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        when {
            childCount > 0 -> {
                measureChild(getChildAt(0), 0, 0)
                childWidth = getChildAt(0).measuredWidth
                val childHigh = getChildAt(0).measuredHeight
                // Width assumes every icon is as wide as the first; with 3 icons 30 px wide and
                // overlap 12, 3*30 - 12*2 = 66, before rightPadding.
                containerWidth = childCount * childWidth - overlap * (childCount - 1)
                containerWidth += rightPadding
                containerHigh = childHigh
            }
            else -> {
                containerWidth = 0
                containerHigh = 0
            }
        }
        setMeasuredDimension(containerWidth, containerHigh)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentWidth: Int = r - l - rightPadding
        for (i in childCount - 1 downTo 0) {
            val childView = childViews[i]
            // 从右到左排列
            childView.layout(currentWidth - childWidth, 0, currentWidth, b - t)
            //重叠显示 需要x坐标往前移动出现重叠
            // 这里表示前面的view向左覆盖后面的view
            currentWidth = currentWidth - childView.width + overlap
            if (r > l) {
                // Done from last to first, this leaves the first icon drawn on top: children
                // [0,1,2] end as [2,1,0], each icon covering its right neighbour.
                childView.bringToFront() //防止view显示层级问题
            }
        }
    }

    class FanInfo {
        var avatarUrl: String = ""
        var name: String = ""
    }
}
