package com.eltator.shopmanage.model

import com.eltator.shopmanage.api.model.SelectShopMode

/**
 * Only mode is required; token and info stay null unless supplied.
 */
data class SelectEpResult(
    val mode: SelectShopMode,
    val token: String? = null,
    val info: AccountOrgStoreListVO.AccountOrgStoreVO? = null,
) {
    companion object {
        /** The result that ends the enterprise choice without an enterprise: it closes the shop-choice dialog. */
        @JvmField
        val FNSEPRES = SelectEpResult(SelectShopMode.SELECT_SHOP)
    }
}
