package unnamed

/** Where an uploaded file was stored, under the name some callers use. */
typealias OssUploadResult = UploadResult
