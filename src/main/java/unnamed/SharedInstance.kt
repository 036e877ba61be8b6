/*
 * A single AbstractImageCodec instance whose every override throws UnsupportedOperationException
 * with the message "SharedInstance". It can stand where that type is needed, but any call on it
 * fails at once.
 */
package unnamed

import android.graphics.Path
import android.view.View
import com.google.common.hash.HashCode
import java.nio.ByteBuffer

object SharedInstance : AbstractImageCodec() {
    // The roles merged into AbstractImageCodec (hasher, metadata decoder, statement writer...) are
    // not this marker object's: none of them is ever asked of it, so each fails if it is.
    private fun notThisRole(): Nothing = throw UnsupportedOperationException("SharedInstance")

    /**
     * notThisRole returns Nothing, which fits every declared return type below, HashingSink, Path
     * or Boolean alike, without producing a value.
     */
    override fun appendChar(c: Char): HashingSink = notThisRole()
    override fun decodeBuffer(sizedIntHolder: SizedIntHolder, byteBuffer: ByteBuffer): DecodedImage = notThisRole()
    override fun getFormat(): String = notThisRole()
    override fun makeRectPath(x1: Float, y1: Float, x2: Float, y2: Float): Path = notThisRole()
    override fun isLoaded(): Boolean = notThisRole()
    override fun instantiate(cls: Class<*>): Any = notThisRole()
    override fun inflateView(i: Int): View = notThisRole()
    override fun writeValue(sqlStatement: SqlStatement, obj: Any) = notThisRole()
    override fun putInt(value: Int): HashingSink = notThisRole()
    override fun putLong(value: Long): HashingSink = notThisRole()
    override fun putBuffer(buffer: ByteBuffer): HashingSink = notThisRole()
    override fun putByteRange(off: Int, len: Int, bytes: ByteArray): HashingSink = notThisRole()
    override fun hash(): HashCode = notThisRole()
    override fun writeBytes(bytes: ByteArray): EncodedImage = notThisRole()
    override fun putIntValue(value: Int): EncodedImage = notThisRole()
    override fun putLongValue(value: Long): EncodedImage = notThisRole()
}
