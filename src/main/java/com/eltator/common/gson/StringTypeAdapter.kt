/*
 * Converts JSON scalar tokens into strings when Gson reads a String field, while writing passes
 * the value through unchanged, so a null read comes back as "" but a null written stays JSON null.
 */
package com.eltator.common.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads JSON null as an empty string and booleans as their string form.
 */
class StringTypeAdapter : TypeAdapter<String?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): String? {
        val token = reader.peek()
        if (token === JsonToken.NULL) {
            // The null token must be consumed before returning, otherwise the reader stays on it
            // and the next read fails.
            reader.nextNull()
            return ""
        } else if (token === JsonToken.BOOLEAN) {
            return reader.nextBoolean().toString()
        }
        // Numbers also come back as their text here, while an object or array token makes
        // nextString throw.
        return reader.nextString()
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value)
    }
}
