package unnamed

import com.google.gson.Gson

/**
 * Created on first use and then shared by every caller.
 */
val gson by lazy {
    Gson()
}

/**
 * Serialises any receiver with the shared Gson instance.
 */
fun Any.toJson(): String = gson.toJson(this)
