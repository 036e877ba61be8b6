/*
 * Dialog for picking log events: it shows a fixed event-filter title whatever the selection count,
 * and hosts a SelectEventFragment built from the same start config and selected ids.
 */
package com.eltator.shop.setting.ui.log.filter.event

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import unnamed.getStringResource

class SelectEventDialog : AbsSelectDialog<String> {

    constructor() : super()

    constructor(start: SelectConfig?, selected: List<String>?) : super(start, selected)

    override fun formatTitle(selectedCount: Int): String {
        // The selectedCount argument is ignored, so the title stays the same as items are picked.
        return getStringResource(R.string.shop_log_filter_event)
    }

    override fun createFragment(
        start: SelectConfig?,
        selected: ArrayList<String>?
    ): AbsSelectFragment<String, *> {
        return SelectEventFragment(start, selected)
    }
}
