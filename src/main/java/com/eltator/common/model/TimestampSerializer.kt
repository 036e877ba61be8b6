/*
 * Converts JSON values between epoch-millisecond Longs and date text. Reading tries each parser in
 * Format.formatters in order and falls back to parsing the text as a number. Writing formats the
 * value with Format.formatter.
 */
package com.eltator.common.model

import java.lang.reflect.Type
import java.util.Date
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import unnamed.ValueDeserializer
import unnamed.ValueSerializer

class TimestampSerializer: ValueSerializer<Any>, ValueDeserializer<Long> {
    override fun deserialize(node: JsonElement, type: Type, context: JsonDeserializationContext): Long {
        val dateText = node.getAsString()
        // A formatter that fails is skipped, and the first successful parse wins. If nothing
        // parses and the text isn't numeric, toLong throws NumberFormatException.
        return Format.formatters.firstNotNullOfOrNull {
            runCatching { it.parse(dateText) }.getOrNull()?.time
        } ?: dateText.toLong()
    }

    fun serialize(value: Long, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(Format.formatter.format(Date(value)))
    }

    override fun serialize(value: Any, type: Type, context: JsonSerializationContext): JsonElement {
        // A non-Number value fails the cast, and fractional numbers are truncated to whole
        // milliseconds.
        return this.serialize((value as Number).toLong(), type, context)
    }
}
