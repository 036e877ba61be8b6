package unnamed

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Finds the emoji metadata in an OpenType font: the 'Emji' entry of the font's 'meta' table.
 */
object MetadataReader {
    private const val META_TAG = 0x6D657461 // 'meta'
    private const val EMJI_TAG = 0x456D6A69 // 'Emji'

    /** Returns the 'Emji' data of [font] as its own buffer; throws IOException when there is none. */
    fun read(font: ByteBuffer): ByteBuffer {
        val buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN)
        buffer.position(4)
        val numTables = buffer.short.toInt() and 0xFFFF
        buffer.position(12)
        var metaOffset = -1L
        for (i in 0 until numTables) {
            val tag = buffer.int
            buffer.int // checksum
            val offset = buffer.int.toLong() and 0xFFFFFFFFL
            buffer.int // length
            if (tag == META_TAG) {
                metaOffset = offset
                break
            }
        }
        if (metaOffset < 0) throw IOException("Cannot read metadata.")
        buffer.position(metaOffset.toInt() + 12)
        val dataMapsCount = buffer.int.toLong() and 0xFFFFFFFFL
        for (i in 0 until dataMapsCount) {
            val tag = buffer.int
            val dataOffset = buffer.int.toLong() and 0xFFFFFFFFL
            val dataLength = buffer.int.toLong() and 0xFFFFFFFFL
            if (tag == EMJI_TAG) {
                val start = (metaOffset + dataOffset).toInt()
                val data = buffer.duplicate()
                data.position(start)
                data.limit(start + dataLength.toInt())
                return data.slice().order(ByteOrder.LITTLE_ENDIAN)
            }
        }
        throw IOException("Cannot read metadata.")
    }
}
