package unnamed

import com.google.gson.Gson

/** Gson's fromJson with the target class first (the form the JS bridge handlers call). */
fun <T> Gson.e(type: Class<T>, json: String?): T = fromJson(json, type)
