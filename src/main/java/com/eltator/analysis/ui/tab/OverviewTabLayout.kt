/*
 * Lays out one horizontal row of tab views from a TabAdapter without a RecyclerView. setAdapter
 * reuses the holder cached for each position or creates one, binds it and adds its view, then
 * selects the first tab. After layout it stretches every tab to the tallest one. TabAdapter keeps
 * the selected position; on each change it marks every cached holder selected or deselected and
 * calls the matching hook. Clicks on bound views feed back into select.
 */
package com.eltator.analysis.ui.tab

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R

class OverviewTabLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0) {
    private var adapter: OverviewTabAdapter? = null

    init {
        orientation = HORIZONTAL
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only in the layout editor preview, two sample tabs with a no-op callback are attached.
        if (isInEditMode) {
            setAdapter(
                OverviewTabAdapter(
                    listOf(
                        OverviewTabLayoutData(0, context.getString(R.string.Analytics_BycountryRegion)),
                        OverviewTabLayoutData(1, context.getString(R.string.Analytics_Bysocialchannels)),
                    ),
                    { _, _ -> }
                )
            )
        }
    }

    fun setAdapter(tabAdapter: OverviewTabAdapter) {
        adapter = tabAdapter
        // This clears the views of any earlier adapter. Holders already cached in the new
        // adapter's viewHolders are reused by position rather than recreated.
        removeAllViews()
        adapter?.run {
            for (i in 0 until itemCount) {
                var holder = viewHolders[i]
                if (holder == null) {
                    holder = onCreateViewHolder(this@OverviewTabLayout, 0)
                    viewHolders.put(i, holder)
                }
                onBindViewHolder(holder, i)
                addView(holder.itemView)
            }
            // If this adapter already had position 0 selected, nothing is restyled, because select
            // ignores an unchanged position.
            select(INITIAL_SELECTION_INDEX)
        }

        // Posted so it runs after measure and layout; before that every child height is 0.
        // Example: tabs 48 and 64 px tall both become 64.
        post { this@OverviewTabLayout.matchChildHeights() }
    }


    // maxOf over the children throws if there are none.
    internal fun matchChildHeights() {
        children.apply {
            // Get the maximum height.
            val height: Int = maxOf { it.height }

            // Apply height on all children.
            forEach {
                // The cast relies on each child's params being LinearLayout.LayoutParams; setting
                // them again requests a new layout.
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.height = height
                it.layoutParams = params
            }
        }
    }


    abstract class TabAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
        /**
         * Holders keyed by position and filled by setAdapter; select only restyles holders cached
         * here.
         */
        val viewHolders = SparseArray<VH>(2)

        /**
         * Starts at NO_POSITION, so the first select of any real index always applies.
         */
        private var selectedPosition = RecyclerView.NO_POSITION
        fun select(position: Int) {
            if (selectedPosition != position) {
                selectedPosition = position
                for (i in 0 until itemCount) {
                    viewHolders[i]?.run {
                        if (selectedPosition == i) {
                            this.itemView.isSelected = true
                            onItemSelected(this, i)
                        } else {
                            this.itemView.isSelected = false
                            onItemDeselected(this)
                        }
                    }
                }
            }
        }

        abstract fun onItemSelected(holder: VH, position: Int)
        abstract fun onItemDeselected(holder: RecyclerView.ViewHolder)

        override fun onBindViewHolder(holder: VH, position: Int) {
            // The listener captures the bound position, so a click selects that index.
            holder.itemView.setOnClickListener { select(position) }
        }
    }

    companion object {
        const val INITIAL_SELECTION_INDEX = 0
    }
}
