package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** JSON request bodies for the Retrofit services. */
object RequestBodies {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /** [json] as an application/json body. */
    @JvmStatic
    fun create(json: String): RequestBody = json.toRequestBody(JSON)
}

/** [json] as an application/json body. */
fun createJsonRequestBody(json: String): RequestBody = RequestBodies.create(json)

/** This JSON text as an application/json body. */
fun String.toRequestBody(): RequestBody = RequestBodies.create(this)
