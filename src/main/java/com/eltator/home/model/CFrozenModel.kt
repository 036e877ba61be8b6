/*
 * Data wrapper holding one store freeze reason detail as info.
 */
package com.eltator.home.model

import com.eltator.shopmanage.api.model.ActivedStoreData

data class CFrozenModel(
    val info: ActivedStoreData.StoreFreezeReasonDetailVO
)
