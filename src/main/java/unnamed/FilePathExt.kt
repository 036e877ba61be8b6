package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** The path of the file behind [uri] (see [UriPathUtils.getPath]); empty when it cannot be read. */
fun Context.getFilePath(uri: Uri): String = UriPathUtils.getPath(this, uri).orEmpty()

/** Makes sure this file can be written: its parent folders exist and the file itself does. */
fun File.prepareFile() {
    parentFile?.mkdirs()
    if (!exists()) {
        createNewFile()
    }
}
