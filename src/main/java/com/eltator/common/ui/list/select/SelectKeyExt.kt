package com.eltator.common.ui.list.select

import unnamed.PagedListLoader

/** The key of the selected row of a paged list; setting it selects that row (also once it loads). */
var PagedListLoader<*>.selectKey: String?
    get() = currentKey()
    set(value) {
        selectKey(value)
    }
