package unnamed

import java.io.File
import java.io.InputStream

/** Writes [stream] into [file], replacing its contents; the stream is closed afterwards. */
fun writeStreamToFile(file: File, stream: InputStream?) = FileIoUtils.writeStreamToFile(file, stream)
