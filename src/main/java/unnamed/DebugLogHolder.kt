package unnamed

import android.util.Base64

/**
 * Shared holders set at startup and read elsewhere: the debug logger (null until set), the
 * image picker builder of the picker screen in progress, and a Base64 decoder.
 */
object DebugLogHolder {

    @JvmField var logger: Logger? = null

    @JvmField var pickerBuilder: ImagePickerBuilder? = null

    @JvmStatic fun decodeBase64(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
