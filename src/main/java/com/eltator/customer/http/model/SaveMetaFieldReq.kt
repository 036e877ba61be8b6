/*
 * Builds a single-entry metafield save request and reports whether it clears the field.
 * buildRequest derives a clear flag from the raw value, converts the value to a string, a boolean
 * or Gson JSON, and wraps one SaveMetaField that repeats the outer storeId.
 */
package com.eltator.customer.http.model

import unnamed.AppLogger
import unnamed.GsonProvider

data class SaveMetaFieldReq(
    val storeId: String?,
    val metafields : List<SaveMetaField>?
) {
    companion object {
        /**
         * 构造请求体。空值（null、空字符串、空列表）视为清空数据，value 置为 null；
         * 字符串、布尔直接使用，其他对象用 Gson 序列化
         * @return Pair<isClearData, SaveMetaFieldReq>
         */
        fun buildRequest(
            id: Long?,
            storeId: String?,
            ownerResource: String,
            ownerId: String,
            namespace: String,
            key: String,
            type: String,
            value: Any?
        ): Pair<Boolean, SaveMetaFieldReq> {
            // A blank String or an empty List counts as clearing; an empty Map, zero or false does
            // not.
            val isClearData = when (value) {
                null -> true
                is String -> value.isEmpty()
                is List<*> -> value.isEmpty()
                else -> false
            }

            val jsonValue = when {
                isClearData -> null
                value is String -> value
                value is Boolean -> value
                else -> try {
                    GsonProvider.gson.toJson(value)
                } catch (e: Throwable) {
                    AppLogger.e(e)
                    null
                }
            }

            val saveMetaFieldReq = SaveMetaFieldReq(
                storeId, arrayListOf(
                    SaveMetaField(
                        id = id,
                        storeId = storeId,
                        ownerResource = ownerResource,
                        ownerId = ownerId,
                        namespace = namespace,
                        key = key,
                        type = type,
                        value = jsonValue
                    )
                )
            )
            // Example: value emptyList() gives Pair(true, request whose value is null).
            return Pair(isClearData, saveMetaFieldReq)
        }
    }

    data class SaveMetaField(
        val id: Long?, // id 非必传
        val storeId: String?,
        val ownerResource: String, // 挂载的资源名
        val ownerId: String, // 挂载的资源ID
        val namespace: String, // 命名空间
        val key: String, // key值
        val type: String, // type 类型
        val value: Any? // value 值
    )
}
