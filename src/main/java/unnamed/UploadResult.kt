package unnamed

/** A file stored in the object storage: its address, and the bucket, region and key it sits under. */
data class UploadResult(
    val url: String,
    val bucket: String,
    val region: String,
    val key: String,
)
