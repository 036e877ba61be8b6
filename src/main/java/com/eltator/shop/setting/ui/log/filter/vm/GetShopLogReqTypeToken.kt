/*
 * Captures the generic type GetShopLogReq so that Gson can deserialize it.
 */
package com.eltator.shop.setting.ui.log.filter.vm

import com.google.gson.reflect.TypeToken
import com.eltator.shop.setting.models.GetShopLogReq

class GetShopLogReqTypeToken : TypeToken<GetShopLogReq>() {
}
