package unnamed

import java.io.File

/** Orders of files. */
object FileComparator {
    /** Newest first (by last change time). */
    @JvmField
    val timeReverseHelper: Comparator<File> = Comparator { a, b -> b.lastModified().compareTo(a.lastModified()) }
}
