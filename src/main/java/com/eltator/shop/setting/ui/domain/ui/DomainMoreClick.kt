package com.eltator.shop.setting.ui.domain.ui

/**
 * The fragment result that [DomainManageMoreDialog] sends when an option is picked: the request key
 * and the values of its "type" entry.
 */
object DomainMoreClick {
    const val REQUEST_KEY = "domain_manage_more_click"

    /** The domain is to become the main domain. */
    const val SET_MAIN = 1

    /** The domain is to be deleted. */
    const val DELETE = 2
}
