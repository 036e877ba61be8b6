/*
 * Captures the generic List<AccountCacheInfo> type so Gson can deserialize the cached account
 * JSON.
 */
package com.eltator.login.service

import com.google.gson.reflect.TypeToken
import com.eltator.login.api.model.AccountCacheInfo

class CacheListTypeToken : TypeToken<List<AccountCacheInfo>>() {

}
