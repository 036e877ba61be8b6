package unnamed

import java.io.File

/**
 * Writes one disk-cache entry (Glide's DiskCache.Writer): [write] fills the given file and tells
 * whether the entry may be kept.
 */
abstract class ClientSettingsBuilder {
    abstract fun write(file: File): Boolean
}
