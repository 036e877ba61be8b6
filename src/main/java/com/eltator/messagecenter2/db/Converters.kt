/*
 * A Room type converter that parses a JSON string into a list of strings through the shared Gson
 * instance.
 */
package com.eltator.messagecenter2.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import unnamed.GsonProvider

object Converters {

    @TypeConverter
    @JvmStatic
    fun fromJsonList(value: String?): List<String>? {
        val listType = object : TypeToken<List<String>>() {}.type
        return GsonProvider.gson.fromJson(value, listType)
    }

}
