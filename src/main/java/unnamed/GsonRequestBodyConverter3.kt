/*
 * Serializes a request value to JSON through the given Gson adapter into an in-memory okio buffer,
 * then wraps the bytes as an OkHttp request body.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okio.ByteString

/**
 * @param T Converted request type.
 */
class GsonRequestBodyConverter3<T>(
    @JvmField val gson: Gson,
    @JvmField val adapter: TypeAdapter<T>
) : retrofit2.Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        // Gson's own writer applies the Gson instance's settings, such as null serialization and
        // HTML escaping.
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer; reading the bytes before this would
        // miss output still held in the writers.
        jsonWriter.close()
        val byteString: ByteString = buffer.readByteString(buffer.size)
        // If parsing fails, the media type stays null and the body is sent without a content type.
        val mediaType = try {
            "application/json; charset=UTF-8".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        return byteString.toRequestBody(mediaType)
    }

    companion object {
        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")
    }

}
