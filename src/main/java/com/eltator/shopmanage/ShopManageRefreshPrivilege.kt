/*
 * Asks ShopManage to refresh its permissions, run through safeRunOn with an empty coroutine
 * context.
 */
package com.eltator.shopmanage

import com.eltator.framework.common.ext.safeRunOn
import kotlin.coroutines.EmptyCoroutineContext

private suspend fun refreshPrivilege() {
    safeRunOn(EmptyCoroutineContext) {
        ShopManage.refreshPermission()
    }
}
