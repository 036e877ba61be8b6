/*
 * Looks up address data for a country from AddressApi and keeps it in process-wide caches:
 * localized node names go in a map read by getCachedName, the country's node tree in a one-entry
 * LRU, and address templates in a five-entry LRU. getAddressNamesByCommon builds a batch name
 * query from one address's province, city and district codes and passes it to getAddressNames.
 * getAddressNodes and getAddressTemplate share one table of per-key mutexes. Concurrent callers
 * for the same language and country therefore wait for one network fetch and then read the cached
 * result.
 */
package com.eltator.common.util

import android.util.LruCache
import com.eltator.common.model.AddressNameBatchQueryReqDTO
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.CommonAddressInfo
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AddressApi
import unnamed.AppLogger
import unnamed.LocaleManager
import unnamed.StartupHelper
import java.util.concurrent.ConcurrentHashMap

class CountryAddressUtils {
    companion object {
        val instance = CountryAddressUtils()

        /**
         * One mutex per cache key, created on first use and kept; the "nodes" and "temp" prefixes
         * keep node keys and template keys apart in this shared map.
         */
        private val nodeLocks = ConcurrentHashMap<String, Mutex>()

        /**
         * Holds up to five templates because sizeOf counts each entry as 1; create returning null
         * makes get return null on a miss instead of building a value.
         */
        private val templateCache = object : LruCache<String, Any>(5) {
            override fun create(key: String): Any? = null
            override fun entryRemoved(evicted: Boolean, key: String, oldValue: Any, newValue: Any?) = Unit
            override fun sizeOf(key: String, value: Any) = 1
        }

        /**
         * Keys are "name" + language + node code, so language "en" and code "A1" give "nameenA1".
         */
        private val nameMap = HashMap<String, String>()

        /**
         * Reads with the currently saved locale key, so a name is found only if getAddressNames
         * stored it under that same language string.
         */
        fun getCachedName(code: String): String? {
            return nameMap["name${LocaleManager.getSavedLocale().key}$code"]
        }

        /**
         * Capacity 1 keeps only the most recently fetched country/language tree, so fetching
         * another one evicts it.
         */
        private val nodeCache = object : LruCache<String, Any>(1) {
            override fun create(key: String): Any? = null
            override fun entryRemoved(evicted: Boolean, key: String, oldValue: Any, newValue: Any?) = Unit
            override fun sizeOf(key: String, value: Any) = 1
        }
    }

    /**
     * 预加载 省市区 国家所有地址名字
     */
    suspend fun getAddressNamesByCommon(dto: CommonAddressInfo):Result<Unit> {
        // Any exception from the request is captured in the Result; a null or blank country code
        // skips the request and still yields success.
        return runCatching {
            val countryCode = dto.countryCodeStr ?: ""
            if(countryCode.isNotBlank()){
                val address = countryCode
                // Null codes become empty strings, so the list always has three entries in
                // province, city, district order.
                val nodeCodes = arrayListOf(dto.provinceCode.orEmpty(), dto.cityCode.orEmpty(), dto.districtCode.orEmpty())
                val nodeCodesDTOS = arrayListOf(AddressNameBatchQueryReqDTO.Address(address, nodeCodes))
                val reqDto = AddressNameBatchQueryReqDTO(addresses = nodeCodesDTOS)
                instance.getAddressNames(reqDto)
            }
        }
    }

    /**
     * 获取省市区 国家所有地址节点名字
     */
    suspend fun getAddressNames(dto: AddressNameBatchQueryReqDTO): List<AddressNodeResponseDTO>? {
        // Names are stored under dto.language, not the saved locale; a null data field leaves the
        // map unchanged and returns null.
        val response = HttpManager.getRetrofit().create(AddressApi::class.java).queryAddressNames(dto)
        return  response.data?.also { addr ->
            nameMap.putAll(addr.map { "name${dto.language}${it.code}" to it.name })
        }
    }

    /**
     * 根据国家码、省码、市码获取相应节点数据
     */
    suspend fun getAddressNodes(
        countryCode: String,
        provinceCode: String?,
        cityCode: String?
    ): List<AddressNodeResponseDTO>? {
        val lang = LocaleManager.getSavedLocale().key
        val cacheKey = "nodes${lang}${countryCode}"
        val lock = nodeLocks.getOrPut(cacheKey) { Mutex() }
        // The lock spans both the cache check and the fetch, so a second caller for the same key
        // waits and then hits the cache instead of repeating the request.
        return lock.withLock {
            var nodes = nodeCache.get(cacheKey) as List<AddressNodeResponseDTO>?

            if (nodes == null) {
                val api = HttpManager.getRetrofit().create(AddressApi::class.java)
                val response = api.queryAddressLibrary(countryCode, LocaleManager.getSavedLocale().key, 3)
                // A null response body is not cached, so the next call tries the request again.
                nodes = response.data
                if (nodes != null) {
                    AppLogger.log("cache $cacheKey : $nodes")
                    nodeCache.put(cacheKey, nodes)
                }
            }

            when {
                // With both codes, returns the city's children; with only a province, the
                // province's children; otherwise the top level; any code that matches nothing
                // yields null. For country code "MY" (any case) cityCode is not used: the children
                // of every city in the province are merged into one list.
                provinceCode != null && cityCode != null -> if (countryCode.equals("MY", true)) {
                    nodes?.firstOrNull { it.code == provinceCode }?.subNodes?.flatMap {
                        it.subNodes ?: emptyList()
                    }
                } else {
                    nodes?.firstOrNull { it.code == provinceCode }?.subNodes?.firstOrNull { it.code == cityCode }?.subNodes
                }

                provinceCode != null -> nodes?.firstOrNull { it.code == provinceCode }?.subNodes
                else -> nodes
            }
        }
    }

    /**
     * 获取该国家使用的地址模板
     */
    suspend fun getAddressTemplate(countryCode: String): EcAddrTmplInfoDTO? {
        val lang = LocaleManager.getSavedLocale().key
        val cacheKey = "temp${lang}${countryCode}"
        val lock = nodeLocks.getOrPut(cacheKey) { Mutex() }
        return lock.withLock {
            // Same pattern as getAddressNodes: the lock spans the cache lookup and the fetch, and
            // a null template is returned without being cached.
            var temp = templateCache.get(cacheKey) as EcAddrTmplInfoDTO?

            if (temp == null) {
                val api = HttpManager.getRetrofit().create(AddressApi::class.java)
                val response = api.queryAddressTemplate(countryCode, 2)
                temp = response.data
                if (temp != null) {
                    AppLogger.log("cache $cacheKey : $temp")
                    templateCache.put(cacheKey, temp)
                }
            }

            temp
        }
    }
}
