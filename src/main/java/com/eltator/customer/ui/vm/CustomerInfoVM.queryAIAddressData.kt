package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.McConversationAddrVO
import unnamed.toVBData

/**
 * Any other from value replaces aiAddressList, which sets the address row's AI flag.
 */
internal suspend fun CustomerInfoVM.queryAIAddressData(from: String, addressList: List<McConversationAddrVO>) {
    // The edit screen works on its own copy of the AI addresses
    if (from == "edit") {
        aiAddressListCopy.value = addressList.flatMap { listOf(it.toVBData()) }
    } else aiAddressList.value = addressList.flatMap { listOf(it.toVBData()) }
}
