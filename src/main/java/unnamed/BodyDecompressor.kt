/*
 * Gunzips the payload and service byte fields of an exchange message in place when its metadata
 * names a compression type. As a filter, accept always runs the decompression and returns false;
 * decompressBody can also be called directly. gunzip handles only "gzip" and throws
 * IllegalStateException for any other type.
 */
package unnamed

import com.google.protobuf.ByteString
import com.eltator.platform.service.ServiceMessages
import java.util.zip.GZIPInputStream

object BodyDecompressor : ExchangeMessageFilter {

    @JvmField
    val SUPPORTED_ENCODINGS: List<String> = listOf("gzip")

    override fun accept(
        builder: ServiceMessages.ExchangeMessage.Builder,
    ): Boolean {
        decompressBody(builder)
        return false
    }

    @JvmStatic
    fun decompressBody(builder: ServiceMessages.ExchangeMessage.Builder) {
        val compress = builder.metadata.compress
        // An empty compress value leaves both fields untouched.
        if (!compress.isNullOrEmpty()) {
            val compressType = builder.metadata.compress
            Logger2.info("body has been compress by $compressType")
            builder.payload = gunzip(
                builder.payload, compressType
            )
            builder.markChanged()
            builder.service = gunzip(
                builder.service, compressType
            )
            builder.markChanged()
            Logger2.info("body decompress suc: ${builder.payload.toStringUtf8()} ${builder.service.toStringUtf8()}")
        }
    }

    @JvmStatic
    fun gunzip(string: ByteString, type: String): ByteString {
        return when (type) {
            "gzip" -> {
                val inputStream = GZIPInputStream(string.newInput())
                // use closes the stream even if reading throws; readFrom reads until the stream
                // ends.
                inputStream.use {
                    ByteString.readFrom(it)
                }
            }

            else -> throw IllegalStateException("not support compressType($type)")
        }
    }

}
