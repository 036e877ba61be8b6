package unnamed

import java.io.File

/**
 * The image loader's disk cache (Glide's DiskCache) as the copied loader classes use it: the file
 * cached under a key (null when there is none), and storing an entry through a writer.
 */
interface CacheListener {
    fun getCacheFile(key: CharsetConstants): File?

    fun handleEvent(key: CharsetConstants, builder: ClientSettingsBuilder)
}
