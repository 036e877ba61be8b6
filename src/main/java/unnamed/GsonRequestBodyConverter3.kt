package unnamed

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
) : ResponseTransformer<T, ByteStringRequestBody> {

    override fun convert(value: T): ByteStringRequestBody {
        val buffer = Buffer2()
        val writer = OutputStreamWriter(BufferOutputStream(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered chars into buffer. Reading before this could miss
        // data.
        jsonWriter.close()
        val byteString: ByteString = buffer.readByteString(buffer.size)
        // If the type cannot be parsed the body is sent without a media type.
        val mediaType = try {
            MediaType2.parse("application/json; charset=UTF-8")
        } catch (e: IllegalArgumentException) {
            null
        }
        return ByteStringRequestBody(byteString, mediaType)
    }

    companion object {
        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")
    }

}
