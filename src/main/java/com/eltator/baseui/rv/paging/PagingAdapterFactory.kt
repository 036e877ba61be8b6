package com.eltator.baseui.rv.paging

import androidx.recyclerview.widget.RecyclerView

/**
 * block runs on every invoke and nothing is cached.
 */
internal class PagingAdapterFactory(
    private val block: () -> PagingAdapter<Any, RecyclerView.ViewHolder>
) : () -> PagingAdapter<Any, RecyclerView.ViewHolder> {
    override fun invoke(): PagingAdapter<Any, RecyclerView.ViewHolder> = block()
}
