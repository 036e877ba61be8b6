/*
 * Zip helpers: zipDirectory opens the output and calls addToZip, which recurses through the folder
 * and writes one entry per file and one per empty directory, named relative to the folder's
 * parent. The one stream stays open through the recursion until zipDirectory finishes and closes
 * it.
 */
package unnamed

import android.content.res.TypedArray
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipUtils : ValueMapper2<Any> {
    override fun map(
        context: MapperInput
    ): Any? {
        return LookupResult(context.resolve(LookupTarget::class.java))
    }

    companion object {
        @JvmStatic
        fun isUtf8CharStart(b: Byte): Boolean {
            // Signed bytes -128 to -65 (0x80 to 0xBF) are UTF-8 continuation bytes. For example,
            // 0xC3 is -61 and returns true, while 0xA9 is -87 and returns false.
            return b > -65
        }

        @JvmStatic
        fun getStringResource(ta: TypedArray, index: Int): String? {
            val resId = ta.getResourceId(index, 0)
            // A resource id of 0 means the attribute holds no reference, so the raw string,
            // possibly null, is read instead.
            return if (resId != 0) {
                ta.resources.getString(resId)
            } else {
                val str = ta.getString(index)
                if (str == null) null else str
            }
        }

        @Throws(IOException::class)
        @JvmStatic
        fun addToZip(baseFolderPath: String, filePath: String, out: ZipOutputStream) {
            // The two paths are joined as-is, so the base must end with a separator; filePath
            // alone names the entry.
            val file = File(baseFolderPath + filePath)
            if (file.isFile) {
                val zipEntry = ZipEntry(filePath)
                var inputStream: FileInputStream? = null
                try {
                    inputStream = FileInputStream(file)
                    out.putNextEntry(zipEntry)

                    val buff = ByteArray(100000)

                    var bytesRead = inputStream.read(buff)
                    while (bytesRead != -1) {
                        out.write(buff, 0, bytesRead)
                        bytesRead = inputStream.read(buff)
                    }
                    inputStream.close()
                    // Nulling the stream after the explicit close stops the finally block from
                    // closing it again; errors from that later close are ignored.
                    inputStream = null
                    out.closeEntry()
                } finally {
                    inputStream?.let {
                        try {
                            it.close()
                        } catch (e: Throwable) {
                            e.message
                        }
                    }
                }
            } else {
                // list returns null when the path is not a readable directory, which becomes an
                // IOException.
                val fileList = file.list() ?: throw IOException("Cannot list $file")
                if (fileList.isNotEmpty()) {
                    for (fileName in fileList) {
                        addToZip(baseFolderPath, "$filePath${File.separator}$fileName", out)
                    }
                } else {
                    // Empty directory: store just the directory entry
                    out.putNextEntry(ZipEntry("$filePath${File.separator}"))
                    out.closeEntry()
                }
            }
        }

        @Throws(IOException::class)
        @JvmStatic
        fun zipDirectory(folderPath: String?, zipFilePath: String) {
            val outputStream = ZipOutputStream(FileOutputStream(zipFilePath))
            try {
                val folder = File(folderPath)
                // For folderPath /a/logs, the base is /a/ and entries look like logs/x.txt, so the
                // folder name becomes the archive's top level.
                addToZip(folder.parent + File.separator, folder.name, outputStream)
                outputStream.finish()
            } finally {
                outputStream.close()
            }
        }
    }
}
