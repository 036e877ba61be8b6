package com.eltator.messagecenter2.select

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2Messagecenter2SelectLocalItemLayoutBinding
import unnamed.BindingViewHolder
import unnamed.ItemDelegate
import unnamed.TabEntry

/**
 * A fixed option of a filter group ([TabEntry]): its title, selected while chosen. A tap goes to
 * [SelectClickListener].
 */
class SelectItemBinder(val viewModel: SelectVM) :
    ItemDelegate<TabEntry, Mc2Messagecenter2SelectLocalItemLayoutBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: TabEntry, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as Mc2Messagecenter2SelectLocalItemLayoutBinding
        binding.tvSelect.text = item.title
        binding.tvSelect.isSelected = item.selected
        binding.tvSelect.setOnClickListener(SelectClickListener(item, this))
    }
}
