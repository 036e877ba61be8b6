package com.eltator.admin.live.product.ui

/** The live product list fragment under the name the select-list dialog uses for its view types. */
typealias LiveProductListFragment = LiveProductSelectListFragment
