/*
 * Wraps a filter state as a filter item whose display name is the string resource it names, read
 * through the application context.
 */
package com.eltator.product.ui.fillter

import com.eltator.product.ui.fillter.state.FillterState

import unnamed.AppContextHolder

data class FillterStateItem(val item: FillterState) : FillterData.FillterItem {

    override fun getDisplayName(): String {
        return AppContextHolder.getContext().getString(item.stringId)
    }

    override fun toString(): String {
        return "FillterState1(item=$item)"
    }
}
