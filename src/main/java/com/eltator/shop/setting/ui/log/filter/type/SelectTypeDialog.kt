/*
 * Dialog for picking the log search type: its title is fixed whatever the selection count, and it
 * hosts a SelectTypeFragment built from the given start config and selected keys.
 */
package com.eltator.shop.setting.ui.log.filter.type

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import unnamed.getStringResource

class SelectTypeDialog : AbsSelectDialog<FilterType> {

    constructor() : super()

    constructor(start: SelectConfig?, selected: List<String>?) : super(start, selected)

    override fun formatTitle(selectedCount: Int): String {
        return getStringResource(R.string.shop_log_search_type)
    }

    override fun createFragment(
        start: SelectConfig?,
        selected: ArrayList<String>?
    ): AbsSelectFragment<FilterType, *> {
        return SelectTypeFragment(start, selected)
    }
}
