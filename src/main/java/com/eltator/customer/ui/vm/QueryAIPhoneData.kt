/*
 * Loads phone info on IO and applies it on Main, but only when both the number and the country
 * code are present.
 */
package com.eltator.customer.ui.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** QueryPhone发起请求并刷新UI */
suspend fun CustomerInfoVM.queryAIPhoneData(id:String) {
    val result = withContext(Dispatchers.IO) { queryPhoneInfo(id) } ?: return
    if (result.phoneNumber == null || result.countryCode == null) return
    withContext(Dispatchers.Main) {
        applyAIPhoneData(result)
    }
}
