package com.eltator.discount.ui

import unnamed.BaseDiscountItem
import unnamed.DiscountItem
import unnamed.DiscountLastItemDelegate
import unnamed.DiscountSelectDelegate
import unnamed.HeaderItem
import unnamed.HeaderItemAdapter
import unnamed.LastDiscountItem
import unnamed.MultiTypeAdapter
import unnamed.OtherDiscountItem

/**
 * Draws the rows of a discount group list (lone, first, middle and last rows): [registerTo] gives
 * an adapter a delegate for each, calling onItemClick with the tapped row.
 */
class DiscountGroupRender {
    fun registerTo(adapter: MultiTypeAdapter, onItemClick: (BaseDiscountItem) -> Unit) {
        adapter.register(HeaderItem::class.java, HeaderItemAdapter(false) { onItemClick(it) })
        adapter.register(DiscountItem::class.java, unnamed.DiscountItemAdapter(false) { onItemClick(it) })
        adapter.register(OtherDiscountItem::class.java, DiscountSelectDelegate(false) { onItemClick(it) })
        adapter.register(LastDiscountItem::class.java, DiscountLastItemDelegate(false) { onItemClick(it) })
    }
}

/**
 * The list adapter of the discount-code search page: its items are always the page's current
 * list (the view model's displayList), drawn by [render]; a tapped row goes to [onItemClick].
 */
class DiscountItemAdapter(
    render: DiscountGroupRender,
    private val host: DiscountCodeSearchFragment,
    onItemClick: (BaseDiscountItem) -> Unit
) : MultiTypeAdapter() {

    init {
        render.registerTo(this, onItemClick)
        // its rows sit in a ConcatAdapter (before the load-more footer), whose view types are not its own
        tagViewTypes = true
    }

    override var items: List<Any>
        get() = host.viewModel.displayList
        set(_) {}
}
