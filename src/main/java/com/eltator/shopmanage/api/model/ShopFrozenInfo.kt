package com.eltator.shopmanage.api.model

import java.io.Serializable

/**
 * The frozen shop shown by the frozen-state page: its name, its logo and why it is frozen.
 * Serializable, so it can travel as a fragment argument.
 */
data class ShopFrozenInfo(
    val shopName: String?,
    val shopLogo: String?,
    val storeFreezeReasonDetailVO: ActivedStoreData.StoreFreezeReasonDetailVO,
) : Serializable
