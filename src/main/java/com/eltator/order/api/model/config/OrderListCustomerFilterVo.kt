/*
 * Holds one saved customer filter for the order list, read and written with Gson. The nested
 * Context is not stored as a JSON object but as a JSON string. ContextJ, attached through
 * @JsonAdapter, turns that string into Context on read and back into a string on write, using the
 * shared GsonProvider instance. A context that fails to parse is logged and becomes null, so the
 * rest of the filter still loads.
 */
package com.eltator.order.api.model.config

import com.eltator.order.api.model.list.ForwardOrderRequestData
import com.eltator.order.api.model.list.PayMethodCondition
import java.lang.reflect.Type
import unnamed.AppLogger
import com.google.gson.JsonDeserializationContext
import unnamed.GsonProvider
import com.google.gson.annotations.JsonAdapter
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer

data class OrderListCustomerFilterVo(
    @JsonAdapter(ContextJ::class)
    @SerializedName("context")
    val context: Context?,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
) {

    // Context travels as a JSON string inside the outer object
    class ContextJ: JsonDeserializer<Context> ,JsonSerializer<Context>{
        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            deserializationContext: JsonDeserializationContext?
        ): Context? {
            return try {
                // A null element gives a null string, and Gson's fromJson returns null for null
                // input. An element that is not a primitive makes asString throw, which is caught
                // below.
                GsonProvider.gson.fromJson(json?.asString, Context::class.java)
            } catch (e: Exception) {
                AppLogger.logger.error("deserialize error from ${json?.asString} with $e")
                null
            }

        }

        override fun serialize(
            context: Context?,
            type: Type?,
            serializationContext: JsonSerializationContext?
        ): JsonElement {
            // A null context is written as the string "null", which reads back as null through
            // fromJson, so null survives the round trip.
            return JsonPrimitive(GsonProvider.gson.toJson(context))
        }
    }

    /**
     * Every field is nullable because Gson leaves keys missing from the stored string as null and
     * does not enforce Kotlin nullability.
     */
    data class Context(
        val orderStatus: List<Int>?,
        val paymentStatus: List<Int>?,
        val deliveryStatus: List<Int>?,
        val paymentMethod: List<String>?,
        val searchText: SearchText?,
        val createOrderTimeCondition: ForwardOrderRequestData.CreateOrderTimeCondition?,
        val includeHide: Boolean?,
        val orderFromCondition: List<Int>?,
        val orderProductEditStatus: Boolean?,
        val pickingExport: Boolean?,
        val orderDetailExport: Boolean?,
        val payMethodCondition: PayMethodCondition?
    ) {
        data class SearchText(
            val type: Int?,
            val text: String?
        )
    }
}
