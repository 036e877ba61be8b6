/*
 * Paged list whose rows are the fetched items, passed through unchanged.
 */
package com.eltator.common.ui.list.vm

/**
 * 全局通用的加载VM
 * 1. 直接返回加载列表
 */
abstract class CommonListVM<T> : AbsListVM<T, T>() {

    final override suspend fun convertItems(data: List<T>): List<T> {
        return data
    }

}
