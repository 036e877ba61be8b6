package com.eltator.shopmanage.model

import com.eltator.shopmanage.api.model.SelectShopMode

/**
 * Only mode is required; token and info stay null unless supplied.
 */
data class SelectEpResult(
    val mode: SelectShopMode,
    val token: String? = null,
    val info: AccountOrgStoreListVO.AccountOrgStoreVO? = null,
)
