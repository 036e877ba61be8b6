package unnamed

import android.media.ImageReader
import android.view.Surface

/**
 * Owns an [ImageReader] and its [surface]. Releasing closes both once, under [lock], and then tells
 * [closeListener].
 */
interface ImageProxyHolder {
    val lock: Any
    var released: Boolean
    val imageReader: ImageReader
    val surface: Surface
    val closeListener: CloseListener

    fun interface CloseListener {
        fun onClosed()
    }
}
