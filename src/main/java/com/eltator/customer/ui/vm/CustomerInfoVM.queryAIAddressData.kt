package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.McConversationAddrVO
import unnamed.toVBData

/**
 * Any other from value replaces aiAddressData, which sets the address row's AI flag.
 */
internal suspend fun CustomerInfoVM.queryAIAddressData(from: String, addressList: List<McConversationAddrVO>) {
    // The edit screen works on its own copy of the AI addresses
    if (from == "edit") {
        aiAddressDataCopy.value = addressList.flatMap { listOf(it.toVBData()) }
    } else aiAddressData.value = addressList.flatMap { listOf(it.toVBData()) }
}
