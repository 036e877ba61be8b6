/*
 * Builds one File named MetafieldFile, when the object is first used.
 */
package unnamed

import java.io.File

object MetafieldFiles {
    @JvmField
    val METAFIELD_FILE = File(AppFileUtil.externalFilesDir("file"), "MetafieldFile")
}
