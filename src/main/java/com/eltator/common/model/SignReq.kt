/*
 * Builds an upload signing request for one local image or video file. Each factory reads the file
 * at the given path, takes its MD5 and byte length, and wraps them in a single FileInfo entry
 * together with a MIME type built from the extension. Images get their width and height measured
 * from the file, while videos take the size and cover from the caller.
 */
package com.eltator.common.model

import java.io.File
import unnamed.ImageCompressor
import unnamed.Md5Utils

data class SignReq(
    val businessType: String,
    val resource: String? = null,
    val fileInfos: List<FileInfo>,
) {
    companion object {
        fun create(businessType: String, path: String, ext: String): SignReq {
            val file = File(path)
            // An empty path or a null MD5 result both end in NullPointerException, so a SignReq is
            // never built without a checksum.
            val md5 = (if (path.isEmpty()) null else Md5Utils.getFileMd5(File(path))) ?: throw NullPointerException()
            // Index 0 is read as width and index 1 as height, so the returned array needs at least
            // two entries.
            val size = ImageCompressor.getImageSize(path)
            return SignReq(
                businessType = businessType,
                resource = "IMAGE",
                fileInfos = arrayListOf(
                    FileInfo(
                        fileName = file.name,
                        fileMd5 = md5,
                        fileSize = file.length(),
                        type = "image/${ext}",
                        width = size[0].toString(),
                        height = size[1].toString()
                    )
                )
            )
        }

        /**
         * Nothing is measured here: width, height and cover are passed through as given. The entry
         * is marked with its own VIDEO resource and a video/ MIME type.
         */
        fun createVideo(businessType: String, path: String, ext: String, width: String, height: String, cover: String): SignReq {
            val file = File(path)
            val md5 = (if (path.isEmpty()) null else Md5Utils.getFileMd5(File(path))) ?: throw NullPointerException()
            return SignReq(
                businessType = businessType,
                resource = "IMAGE",
                fileInfos = arrayListOf(
                    FileInfo(
                        fileName = file.name,
                        fileMd5 = md5,
                        fileSize = file.length(),
                        type = "video/${ext}",
                        width = width,
                        height = height,
                        resource = "VIDEO",
                        cover = cover,
                    )
                )
            )
        }
    }
}
