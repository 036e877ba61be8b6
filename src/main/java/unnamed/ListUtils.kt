package unnamed

import java.io.File

/** Small helpers that the build merged into one class: short lists, file removal, the crash cache folders. */
object ListUtils {

    @JvmStatic
    val attachmentDir: String
        get() = CrashPaths.attachmentDir

    @JvmStatic
    val emergencyDir: String
        get() = CrashPaths.emergencyDir

    /** Deletes [file] (a folder with its content); true when it is gone. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = !file.exists() || file.deleteRecursively()

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> arrayListOf(elements: Array<out T>): ArrayList<T> = ArrayList(elements.asList())
}
