/*
 * Loads addresses on IO, then passes them with from to the list-taking overload on Main.
 */
package com.eltator.customer.ui.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** QueryAddress发起请求并刷新UI */
suspend fun CustomerInfoVM.queryAIAddressData(id: String, from: String) {
    val result = withContext(Dispatchers.IO) { queryAddressList(id) }
    // Null or empty results skip the update.
    if (result.isNullOrEmpty()) return
    withContext(Dispatchers.Main) {
        queryAIAddressData(from, result)
    }
}
