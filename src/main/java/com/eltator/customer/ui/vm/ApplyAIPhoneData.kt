/*
 * Wraps one phone result in a single-item list for aiPhoneData, replacing any earlier value.
 */
package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.McConversationPhoneDTO
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData

/** 处理 与UI相关的操作 */
fun CustomerInfoVM.applyAIPhoneData(phoneInfo: McConversationPhoneDTO) {
    aiPhoneData.value = listOf(CustomerAIPhoneVBData(phoneInfo.phoneNumber, phoneInfo.countryCode))
}
