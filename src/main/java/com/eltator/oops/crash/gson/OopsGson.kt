/*
 * Holds a single lazily built Gson that writes and reads property names as
 * lower_case_with_underscores keys, and derives a pretty-printing copy from it.
 */
package com.eltator.oops.crash.gson

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object OopsGson {
    val gson: Gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    private val prettyGson by lazy {
        gson.newBuilder()
            .setPrettyPrinting()
            .create()
    }
}
