/*
 * Hosts a RecyclerView that fills a FrameLayout and lists rows vertically; callers supply rows
 * only through setAdapter. In the layout editor the RecyclerView is hidden and a fixed preview
 * table is built instead. That preview binds one header row and two data rows through
 * HeaderRowAdapter into new row views stacked in a vertical LinearLayoutCompat.
 */
package com.eltator.framework.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppContextHolder
import unnamed.HeaderRowAdapter
import unnamed.TableRowItem
import unnamed.TextActionItem
import unnamed.TextItem

class DefaultTableChart(context: Context, attr: AttributeSet?) : FrameLayout(context, attr, 0) {
    val rv: RecyclerView

    init {
        rv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
        }
        // -1 is MATCH_PARENT for both width and height.
        addView(rv, ViewGroup.LayoutParams(-1, -1))


        // This runs only in edit mode; at run time the view holds just the empty RecyclerView
        // until an adapter is set.
        if (this.isInEditMode) {
            // The RecyclerView is hidden so the hand-built preview container below is the only
            // visible content.
            rv.visibility = View.GONE
            AppContextHolder.appContext = this.context.applicationContext
            // 表头行类型为 0，数据行类型为 1
            val headerCells = TableRowItem(listOf(
                TextActionItem("No", "", { _, _ -> }, null),
                TextActionItem("City/Area",
                               "国家/地区",
                               { _, _ -> },
                               { _, _ -> }),
                TextActionItem("VC",
                               "访客数",
                               { _, _ -> }, { _, _ -> }),
                TextActionItem("TB",
                               "转化率",
                               { _, _ -> }, { _, _ -> }),
                TextActionItem("Compare",
                               "对比",
                               { _, _ -> },
                               { _, _ -> })
            ), 0)

            val rowCells = listOf(
                TableRowItem(listOf(TextItem("1"),
                       TextItem("美国"),
                       TextItem("1,120"),
                       TextItem("0.77%"),
                       TextItem("88%")), 1),
                TableRowItem(listOf(TextItem("2"),
                       TextItem("加拿大"),
                       TextItem("562"),
                       TextItem("0.52%"),
                       TextItem("3%")), 1)
            )

            // This adapter is used only to bind the preview rows and is never attached to rv.
            val adapter = HeaderRowAdapter(headerCells, rowCells)
            val container = LinearLayoutCompat(context).apply {
                orientation = LinearLayoutCompat.VERTICAL
            }
            // Three positions are bound, matching the one header plus the two data rows; each gets
            // a fresh row view, added to the container in order.
            repeat(3) { index ->
                val holder = HeaderRowAdapter.createRow(container)
                adapter.onBindViewHolder(holder, index)
                container.addView(holder.row)
            }
            // -2 is WRAP_CONTENT, so the preview is only as tall as its rows.
            addView(container, ViewGroup.LayoutParams(-1, -2))

        }

    }

    /**
     * Replaces whatever adapter rv had; in edit mode rv is GONE, so rows set here are not shown.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        rv.adapter = adapter
    }
}
