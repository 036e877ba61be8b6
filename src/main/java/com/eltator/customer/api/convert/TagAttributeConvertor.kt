/*
 * Stores a TagAttribute as JSON text nested in the outer document: serialize encodes it with the
 * shared Gson and wraps the text in a string primitive, and deserialize reads that string back
 * before parsing it.
 */
package com.eltator.customer.api.convert

import com.eltator.customer.api.model.TagAttribute
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import unnamed.GsonProvider
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import unnamed.ValueDeserializer
import unnamed.ValueSerializer

/**
 * Reads and writes a [TagAttribute] as a JSON string, falling back to
 * [TagAttribute.DEFAULT] when the string cannot be parsed.
 */
class TagAttributeConvertor : ValueSerializer<TagAttribute>,
    ValueDeserializer<TagAttribute> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): TagAttribute? =
        json?.asString?.let { tagString ->
            runCatching {
                // runCatching turns any parse exception into DEFAULT; a null element skips parsing
                // and yields null.
                GsonProvider.gson.fromJson(tagString, TagAttribute::class.java)
            }.getOrElse { TagAttribute.DEFAULT }
        }

    override fun serialize(
        src: TagAttribute?,
        srcType: Type?,
        context: JsonSerializationContext?
    ): JsonElement? =
        src?.let { tag ->
            val toJson = GsonProvider.gson.toJson(tag)
            // As a primitive the encoded object is written as one escaped string value, not a
            // nested object.
            return@let JsonPrimitive(toJson)
        }
}
