/*
 * Named task whose a hands stream to reader.connection.a.b. An IOException there is logged via
 * zs2.i and the stream is given PROTOCOL_ERROR; a second IOException is dropped. a returns -1
 * whenever it completes.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class ListenerNotification(
    name: String,
    val stream: yc1,
    val reader: qc1.c,
    val headers: List<*>,
) : iu3(name, true) {
    override fun a(): Long {
        try {
            reader.connection.a.b(stream)
        } catch (e1: IOException) {
            zs2.i("Http2Connection.Listener failure for " + reader.connection.c, 4, e1)
            try {
                stream.c(ErrorCode.PROTOCOL_ERROR, e1)
            } catch (ignored: IOException) {
            }
        }
        return -1L
    }
}
