/*
 * Models a tool's event-tracing settings as Gson reads them. Each tool record holds an optional
 * list of events. Each event's content arrives as embedded JSON text and is read into a map by the
 * nested adapter.
 */
package com.eltator.shop.setting.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.GsonProvider

data class EventTraceVo(
    @SerializedName("disable") val disable: Boolean,
    @SerializedName("eventList") val eventList: List<Event>?,
    @SerializedName("id") val id: Long,
    @SerializedName("storeId") val storeId: Long?,
    @SerializedName("toolCode") val toolCode: String,
    @SerializedName("toolName") val toolName: String
) {

    data class Event(
        @SerializedName("disable") val disable: Boolean,
        @SerializedName("eventContent") @JsonAdapter(EventContentJsonAdapter::class) val eventContent: Map<String, Any?>,
        @SerializedName("eventName") val eventName: String,
        @SerializedName("id") val id: Long,
        @SerializedName("storeId") val storeId: Long?,
        @SerializedName("toolCode") val toolCode: String
    ) {

        // eventContent arrives as a JSON string; parse it into a map, falling back to an empty map
        class EventContentJsonAdapter : com.google.gson.JsonDeserializer<Map<String, Any>> {

            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<String, Any> {
                return try {
                    // json.asString throws when the element is not a primitive, such as an object
                    // or array. Those shapes, like text that is not a JSON object, end in the
                    // catch below.
                    GsonProvider.gson.fromJson<Map<String, Any>>(json.asString, object : TypeToken<Map<String, Any>>() {}.type)
                } catch (e: Exception) {
                    // Any failure yields an empty map instead of propagating, so one bad
                    // eventContent does not abort deserializing the rest of the response.
                    mapOf()
                }
            }
        }
    }
}
