package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.security.PublicKey
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

/**
 * Turns an [EncryptBody] method's body into the encrypted request: the value's JSON, encrypted by
 * [RequestEncryptor] under the app key [key] and [publicKey], sent as JSON.
 */
class EncryptedResponseConverter<T>(
    @JvmField val key: String,
    @JvmField val publicKey: PublicKey,
    @JvmField val gson: Gson,
    @JvmField val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val json = adapter.toJson(value)
        val request = RequestEncryptor.encryptData(key, json, publicKey)
            ?: throw IllegalStateException("Encrypt data error")
        return gson.toJson(request).toRequestBody(GsonRequestBodyConverter2.MEDIA_TYPE)
    }
}
