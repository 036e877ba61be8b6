/*
 * Applies the result of a video parse to a video message's views, showing either the loaded state
 * or the failed state. In the loaded state it shows the duration, the play icon and the first
 * frame, and it sizes the thumbnail to that frame. When there is no first frame, or when the parse
 * failed, the thumbnail falls back to a fixed 96 by 171 dp size.
 */
package com.eltator.messagecenter2.vb.message

import android.view.View
import com.eltator.admin.R
import com.eltator.common.util.VideoParseManager
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.messagecenter2.databinding.McMessageLayoutVideoItemBinding
import kotlin.math.floor
import unnamed.VideoItemBinder.adjustThumbnailSize
import unnamed.formatTwoDigits

fun VideoHolder.bindParsedVideo(
    binding: McMessageLayoutVideoItemBinding,
    taskInfo: VideoParseManager.TaskInfo,
    info: VideoParseManager.VideoParseInfo?
) {
    with(binding) {
        // Skip results for a view that has been rebound to another video
        if (imageView.tag == taskInfo.uri) {
            // A null info means the parse produced nothing, so the else branch shows the failure
            // layout.
            if (info != null) {
                imageView.setBackgroundResource(R.drawable.mc2_bg_loading_video_success)
                llLoading.visibility = View.GONE
                durationTv.visibility = View.VISIBLE
                playIcon.visibility = View.VISIBLE
                llLoadFail.visibility = View.GONE

                // The duration is in milliseconds and is floored to whole seconds. For example,
                // 3725000 ms becomes 3725 s, which is 62 min and 5 s, which is 1 h and 2 min, so
                // the text is the raw hour count followed by formatTwoDigits of 2 and of 5. A
                // value of 59999 ms floors to 59 s and takes the "00:" branch. A null duration
                // sets the text to null.
                durationTv.text =
                    info.duration?.let {
                        val seconds = floor(it / 1000.0).toLong()
                        if (seconds >= 60) {
                            val minutes = seconds / 60
                            val remainingSeconds = seconds % 60
                            if (minutes >= 60) {
                                val hours = minutes / 60
                                val remainingMinutes = minutes % 60
                                "$hours${":"}${formatTwoDigits(remainingMinutes)}${":"}${
                                    formatTwoDigits(remainingSeconds)}"
                            } else {
                                "${formatTwoDigits(minutes)}${":"}${formatTwoDigits(remainingSeconds)}"
                            }
                        } else {
                            "${"00:"}${formatTwoDigits(seconds)}"
                        }
                    }
                val firstFrame = info.firstFrame
                val iv = imageView
                if (firstFrame != null) {
                    iv.setImageBitmap(info.firstFrame)
                    // The thumbnail takes the bitmap's pixel width and height, so its aspect
                    // follows the frame.
                    adjustThumbnailSize(this, info.firstFrame!!.width, info.firstFrame!!.height)
                } else {
                    iv.setImageDrawable(null)
                    // Adding 0.5 before truncating rounds the dp-to-pixel conversion to the
                    // nearest pixel instead of rounding down.
                    adjustThumbnailSize(
                        this,
                        (96.dpToPxFloat() + 0.5f).toInt(),
                        (171.dpToPxFloat() + 0.5f).toInt()
                    )
                }
            } else {
                llLoading.visibility = View.GONE
                durationTv.visibility = View.GONE
                playIcon.visibility = View.GONE
                llLoadFail.visibility = View.VISIBLE
                imageView.setBackgroundResource(R.drawable.mc2_bg_loading_video)
                imageView.setImageDrawable(null)
                adjustThumbnailSize(
                    this,
                    (96.dpToPxFloat() + 0.5f).toInt(),
                    (171.dpToPxFloat() + 0.5f).toInt()
                )
                // Clearing the text removes a duration left over from a video that was bound to
                // this view earlier.
                durationTv.text = null
            }
        }
    }

}
