package unnamed

import com.google.gson.Gson

/** The app's shared Gson ([GsonProvider.gson]) for code that names it GsonUtils. */
object GsonUtils {
    @JvmStatic
    val gson: Gson
        get() = GsonProvider.gson

    @JvmStatic
    fun toJson(value: Any?): String = GsonProvider.gson.toJson(value)
}
