/*
 * Writes a value as JSON through the given Gson adapter into an in-memory okio buffer. The
 * resulting bytes are wrapped as a request body with a UTF-8 JSON media type.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody
import okio.Buffer

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okio.ByteString

class GsonRequestBodyConverter2<T>(
    @JvmField val gson: Gson,
    @JvmField val adapter: TypeAdapter<T>
) : retrofit2.Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer= OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter  =gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter also flushes the OutputStreamWriter into the buffer. Reading the
        // buffer before this could miss characters still held in the writer.
        jsonWriter.close()
        val content: ByteString = buffer.readByteString(buffer.size)
        return content.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
