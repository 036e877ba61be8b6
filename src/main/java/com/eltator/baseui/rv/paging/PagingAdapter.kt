package com.eltator.baseui.rv.paging

/** The paging list adapter (androidx PagingDataAdapter). */
typealias PagingAdapter<T, VH> = androidx.paging.PagingDataAdapter<T, VH>
