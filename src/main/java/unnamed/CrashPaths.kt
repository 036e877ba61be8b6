package unnamed

/** Folders of the crash reporter (set when crash capture starts): its root, and under it the cached reports and attachments. */
object CrashPaths {
    @JvmStatic
    var rootDir: String = ""

    @JvmStatic
    var emergencyDir: String = ""

    @JvmStatic
    var attachmentDir: String = ""
}

/** The folder of cached crash reports waiting to be sent. */
val emergencyDir: String
    get() = CrashPaths.emergencyDir

/** The folder of cached crash attachments waiting to be uploaded. */
val attachmentDir: String
    get() = CrashPaths.attachmentDir
