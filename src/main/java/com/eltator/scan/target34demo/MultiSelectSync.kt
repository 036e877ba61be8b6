package com.eltator.scan.target34demo

import kotlinx.coroutines.delay
import unnamed.MultiSelectScope

/**
 * Shows [state]'s rows in the dialog's list 200 ms after the tabs are rebuilt, as MultiSelectDialog
 * does on each new state.
 */
internal suspend fun syncSelectedTabs(scope: MultiSelectScope, state: MultiSelectVm.MySelectInfo) {
    delay(200)
    scope.adapter.items = state.dataInfo
    scope.adapter.notifyDataSetChanged()
}
