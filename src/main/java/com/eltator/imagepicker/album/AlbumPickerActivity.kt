/*
 * Turns a gallery pick (mode 1) or a camera capture (mode 2) into a callback on the shared builder
 * held by DebugLogHolder. The activity reads its launch extras to open a system content chooser or
 * to request camera permission. onActivityResult then matches the request code: gallery results go
 * through collectMedia, which filters each returned URI into video items or photo paths, and
 * camera results read the file in tempFile. Each branch of onActivityResult ends by calling
 * finish, after a dispatch or onCancel on the builder if one exists.
 */
package com.eltator.imagepicker.album

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.album.entity.Photo
import com.eltator.album.entity.Video
import com.eltator.common.util.AdminPermissionUtils
import java.io.File
import androidx.appcompat.app.AppCompatActivity
import unnamed.DebugLogHolder
import unnamed.UiTaskRunner
import unnamed.UriPathUtils

class AlbumPickerActivity : AppCompatActivity() {

    companion object {

        /**
         * Serves as the default for missing size-limit extras and as the "no limit" sentinel, so a
         * limit of 0 or below disables the size check.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Adds nothing when the uri is null or UriPathUtils cannot resolve a path. A missing MIME
         * type becomes "", which sends the file down the image branch. Videos go only into
         * mediaItems, and photos go into both lists. Example: with imageFileLimit 1000000, an
         * image of 1500000 bytes is skipped without error.
         */
        private fun collectMedia(
            activity: AlbumPickerActivity,
            videoFileLimit: Long,
            mediaItems: ArrayList<IMediaItem>,
            imageFileLimit: Long,
            photoPaths: ArrayList<String>,
            uri: Uri?,
        ) {
            uri ?: return
            val filePath =
                UriPathUtils.getPath(activity, uri) ?: return
            val file = File(filePath)
            if ((activity.contentResolver.getType(uri) ?: "").startsWith("video")) {
                if (videoFileLimit > DEFAULT_VALUE && file.length() > videoFileLimit) {
                    return
                }
                mediaItems.add(Video(filePath))
            } else {
                if (imageFileLimit > DEFAULT_VALUE && file.length() > imageFileLimit) {
                    return
                }
                mediaItems.add(Photo(filePath))
                photoPaths.add(filePath)
            }
        }
    }
    @JvmField
    var tempFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mode 1 picks from the gallery, mode 2 goes through the camera permission flow
        val mode = intent.getIntExtra("mode", 1)
        // Any mode other than 1 or 2 reports a cancel and closes at once.
        when (mode) {
            2 -> {
                AdminPermissionUtils.requestCameraPermission(this, UiTaskRunner(this, 3))
            }

            1 -> {
                val selectLimit = intent.getIntExtra("limit", 1)
                val showVideo = intent.getBooleanExtra("show_video", false)
                val mimeTypes = intent.getStringArrayExtra("mime_types")

                // This local intent shadows the activity's intent, which is why every extra is
                // read above.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // With video enabled the base type is broad, and EXTRA_MIME_TYPES below narrows
                // it.
                intent.type = if (showVideo) "*/*" else "image/*"
                // Caller-supplied mime_types take precedence over the default image-and-video
                // pair.
                if (!mimeTypes.isNullOrEmpty()) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else if (showVideo) {
                    intent.putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf<String>("image/*", "video/*")
                    )
                }
                // Multiple selection is offered only when the limit is above 1, and the default
                // limit is 1.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectLimit > 1)

                val chooserIntent = Intent.createChooser(intent, "Select Media");

                // 9001 is the code the gallery branch of onActivityResult matches.
                startActivityForResult(chooserIntent, 9001)
            }

            else -> {
                val builder = DebugLogHolder.pickerBuilder
                builder?.onCancel()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result cancels for every request code, before the code is even checked.
        if (resultCode != Activity.RESULT_OK) {
            val builder = DebugLogHolder.pickerBuilder
            builder?.onCancel()
            finish()
            return
        }
        when (requestCode) {
            9001 -> {
                val builder = DebugLogHolder.pickerBuilder
                if (builder == null) {
                    finish()
                    return
                }
                val imageFileLimit = intent.getLongExtra("file_limit", DEFAULT_VALUE.toLong())
                val videoFileLimit = intent.getLongExtra("video_file_limit", DEFAULT_VALUE.toLong())
                val showVideo = intent.getBooleanExtra("show_video", false)
                // coerceAtLeast(1) means a limit of 0 or below still accepts one item.
                val selectLimit = intent.getIntExtra("limit", 1).coerceAtLeast(1)
                val photoPaths = ArrayList<String>()
                val mediaItems = ArrayList<IMediaItem>()
                val clipData = data?.clipData
                if (clipData != null) {
                    repeat(clipData.itemCount) {
                        // return@repeat only skips the current index, so once the limit is reached
                        // the remaining items are ignored. Skipped oversized files do not count,
                        // so with limit 3 and five URIs where the second is too large, items 1, 3
                        // and 4 are kept.
                        if (mediaItems.size >= selectLimit) return@repeat
                        collectMedia(
                            this,
                            videoFileLimit,
                            mediaItems,
                            imageFileLimit,
                            photoPaths,
                            clipData.getItemAt(it).uri
                        )
                    }
                } else {
                    // A single selection arrives as data.data rather than clipData.
                    collectMedia(
                        this,
                        videoFileLimit,
                        mediaItems,
                        imageFileLimit,
                        photoPaths,
                        data?.data
                    )
                }
                // media type 2 marks a video item
                if (showVideo && mediaItems.isNotEmpty() && mediaItems.any { it.mediaType == 2 }) {
                    // With video shown and at least one video picked, the whole mixed list goes
                    // out. Otherwise only photo paths are sent, so any videos are dropped, and an
                    // empty photo list becomes a cancel.
                    builder.dispatchMediaPicked(mediaItems)
                } else {
                    if (photoPaths.isNotEmpty()) {
                        builder.dispatchPhotoPicked(photoPaths)
                    } else {
                        builder.onCancel()
                    }
                }
                finish()
            }

            // The camera result applies only the image size limit, using the same file_limit
            // extra.
            9002 -> {
                val builder = DebugLogHolder.pickerBuilder
                if (builder == null) {
                    finish()
                    return
                }
                val imageFileLimit = intent.getLongExtra("file_limit", DEFAULT_VALUE.toLong())
                // A null or absent tempFile counts as a cancelled capture.
                if (tempFile == null || tempFile?.exists() == false) {
                    builder.onCancel()
                    finish()
                    return
                }
                tempFile?.let {
                    if (imageFileLimit > DEFAULT_VALUE && it.length() > imageFileLimit) {
                        builder.onCancel()
                        finish()
                        return
                    }
                    // The caller receives a one-element list holding the captured file's absolute
                    // path.
                    builder.dispatchPhotoPicked(arrayListOf(it.absolutePath))
                    finish()
                }
            }

            else -> {
                val builder = DebugLogHolder.pickerBuilder
                builder?.onCancel()
                finish()
            }
        }
    }
}
