package com.eltator.discount.ui

import com.eltator.common.ui.select.SelectResult

/**
 * A picker's [result] merged into these chosen items: those whose [key] it deselected are dropped,
 * the newly picked ones added at the top (at the end with [atEnd]).
 */
internal fun <T> MutableList<T>.merge(result: SelectResult<T>, atEnd: Boolean = false, key: (T) -> String?) {
    removeAll { key(it) in result.deletedIds }
    addAll(if (atEnd) size else 0, result.addedItems)
}
