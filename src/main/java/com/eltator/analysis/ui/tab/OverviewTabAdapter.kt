/*
 * Shows a fixed list of tab entries as inflated tab views and restyles them when the selection
 * changes. The base class's select calls these hooks: the selected tab gets bold text in one color
 * and passes its position and entry to the click callback. Every other tab goes back to normal
 * weight and a second color.
 */
package com.eltator.analysis.ui.tab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.datacenter.databinding.DatacenterViewOverviewTabBinding
import unnamed.BindingViewHolder

class OverviewTabAdapter(
    private val items: List<OverviewTabLayoutData>,
    private val onItemClick: (Int, OverviewTabLayoutData) -> Unit,
) : OverviewTabLayout.TabAdapter<RecyclerView.ViewHolder>() {

    /** Reports only the selected tab's id to [onTypeSelected]. */
    constructor(items: List<OverviewTabLayoutData>, onTypeSelected: (typeId: Int) -> Unit) :
        this(items, { _: Int, tab: OverviewTabLayoutData -> onTypeSelected(tab.id) })

    override fun getItemCount(): Int = items.size

    override fun onItemSelected(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<DatacenterViewOverviewTabBinding>).run {
            binding.tv.setTypeface(null, Typeface.BOLD)
            binding.tv.setTextColor(binding.tv.context.getColor(R.color.common_primary_text_grey_02))
            // This runs on every change of selection, including the select(0) that
            // OverviewTabLayout.setAdapter makes, so the callback fires once when the adapter is
            // attached.
            onItemClick(position, items[position])
        }
    }

    override fun onItemDeselected(holder: RecyclerView.ViewHolder) {
        (holder as BindingViewHolder<DatacenterViewOverviewTabBinding>).run {
            binding.tv.setTypeface(null, Typeface.NORMAL)
            binding.tv.setTextColor(binding.tv.context.getColor(R.color.left_asix_color))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast expects holders built by onCreateViewHolder below. The super call installs the
        // click listener that routes to select(position).
        super.onBindViewHolder(holder as BindingViewHolder<DatacenterViewOverviewTabBinding>, position)
        holder.binding.tv.text = items[position].text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(
            DatacenterViewOverviewTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
