/*
 * Wraps a paged store flow so that each emitted PagingData gets at most one divider, a StoreVo
 * with top = true, between the last pinned store and the first unpinned one.
 */
package com.eltator.shopmanage.ui.adapter

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.eltator.shopmanage.api.model.ActivedStoreData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Inserts a single divider item between the pinned (top) shops and the remaining shops.
 */
class ShopRepoGetFlowMap(upstream: Flow<PagingData<ActivedStoreData.StoreVo>>) : Flow<PagingData<ActivedStoreData.StoreVo>> by (
    upstream.map{
        /**
         * Reset for each PagingData, so every new page generation can get its own divider.
         */
        var hasDivider = false
        it.insertSeparators { before: ActivedStoreData.StoreVo?, after: ActivedStoreData.StoreVo? ->
            if(before?.top == true && after?.top == false && !hasDivider) {
                hasDivider = true
                ActivedStoreData.StoreVo(top = true)
            } else {
                null
            }
        }
    }
)
