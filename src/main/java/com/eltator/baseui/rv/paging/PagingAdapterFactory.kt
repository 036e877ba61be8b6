/*
 * Exposes a paging adapter block as a factory function; each invoke runs the block again and
 * returns whatever it yields.
 */
package com.eltator.baseui.rv.paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

internal class PagingAdapterFactory(
    private val block: () -> PagingDataAdapter<Any, RecyclerView.ViewHolder>
) : () -> PagingDataAdapter<Any, RecyclerView.ViewHolder> {
    override fun invoke(): PagingDataAdapter<Any, RecyclerView.ViewHolder> = block()
}
