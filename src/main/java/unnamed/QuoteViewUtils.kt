/*
 * Helpers for a quoted message's preview. loadImage fetches an image with Glide, or a video's
 * frame at time 0, and shapes it with QuoteTransformation into a 48dp-high thumbnail. Each
 * drawable it receives goes through setDrawableSized, which resizes the ImageView to match.
 * bindQuoteDuration writes an audio length as minutes and zero-padded seconds, but only while the
 * view's tag still matches the given quote data.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPx
import com.eltator.messagecenter2.databinding.Mc2QuoteLayoutBinding
import com.eltator.messagecenter2.model.QuoteMessageChat
import java.security.MessageDigest

object QuoteViewUtils {
    /**
     * Sets the view's layout size to the drawable's intrinsic size before showing it; a null
     * drawable leaves the layout size as it was and clears the image.
     */
    fun setDrawableSized(view: ImageView, drawable: Drawable?) {
        drawable?.let {
            val layoutParams = view.layoutParams
            layoutParams.width = drawable.intrinsicWidth
            layoutParams.height = drawable.intrinsicHeight
            view.layoutParams = layoutParams
        }
        view.setImageDrawable(drawable)
    }

    fun loadImage(
        view: ImageView,
        url: String?,
        isVideo: Boolean,
    ) {
        val transform = QuoteTransformation()
        var request = Glide.with(view)
            .load(url)
            .transform(transform)
            .placeholder(R.drawable.common_ic_image_placeholder)
            .error(R.drawable.common_ic_image_placeholder_error)
        // For video sources, asks Glide's video decoder for the frame at time 0 as the still
        // preview.
        if (isVideo) {
            request = request.apply(RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L))
        }
        // Every callback routes through setDrawableSized, so the view takes the size of the
        // placeholder while loading or cleared, the error image on failure and the transformed
        // result on success.
        request.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    setDrawableSized(view, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    setDrawableSized(view, placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    setDrawableSized(view, errorDrawable)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    setDrawableSized(view, placeholder)
                }
            })
    }

    /**
     * 格式化语音信息时长
     */
    fun bindQuoteDuration(quoteBinding: Mc2QuoteLayoutBinding, data: QuoteMessageChat, audioInfo: AudioInfo) {
        // Skips the update when the view's tag is not this quote, so a view now bound to other
        // data keeps its text.
        if (quoteBinding.quoteAudioDuration.tag == data) {
            quoteBinding.quoteAudioDuration.apply {
                // Treats duration as milliseconds: 75300 gives 75 seconds, shown as 1:15, and 5000
                // gives 0:05.
                val duration = audioInfo.duration / 1000
                val minutes = duration / 60
                val seconds = duration % 60
                val secondsStr = if (seconds >= 10) {
                    "$seconds"
                } else {
                    "0$seconds"
                }
                text = if (minutes > 0) "$minutes:$secondsStr" else "0:$secondsStr"
            }
        }
    }

    class QuoteTransformation : BitmapTransformation() {

        /**
         * All instances are equal and share one hash code, so Glide treats them as one
         * transformation in its cache keys; updateDiskCacheKey matches this by writing only the
         * fixed ID.
         */
        override fun equals(other: Any?): Boolean {
            if (other is QuoteTransformation) {
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            return 1519119932
        }

        /**
         * Always returns a 48dp-high center crop whose width follows the source aspect ratio
         * within limits; outWidth and outHeight are ignored.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // 宽高一致
            if (toTransform.width == toTransform.height) {
                return TransformationUtils.centerCrop(
                    pool,
                    toTransform,
                    48.dpToPx(),
                    48.dpToPx()
                )
            }
            //宽>高 限制宽最大
            if (toTransform.width > toTransform.height) {
                // Width for a 48dp height at the source aspect ratio, with integer division: 2:1
                // gives 96dp, while 3:1 gives 144dp and is cut to 100dp.
                val scaleWidth = toTransform.width * 48.dpToPx() / toTransform.height
                if (scaleWidth > 100.dpToPx()) {
                    return TransformationUtils.centerCrop(
                        pool,
                        toTransform,
                        100.dpToPx(),
                        48.dpToPx()
                    )
                }
                return TransformationUtils.centerCrop(
                    pool,
                    toTransform,
                    scaleWidth,
                    48.dpToPx()
                )
            }
            //高>宽 限定宽最小
            val scaleWidth = toTransform.width * 48.dpToPx() / toTransform.height
            // Tall images are widened to at least 30dp, e.g. a 1:2 image would otherwise be 24dp
            // wide.
            if (scaleWidth < 30.dpToPx()) {
                return TransformationUtils.centerCrop(
                    pool,
                    toTransform,
                    30.dpToPx(),
                    48.dpToPx()
                )
            }
            return TransformationUtils.centerCrop(
                pool,
                toTransform,
                scaleWidth,
                48.dpToPx()
            )
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)
        }

        companion object {
            private const val ID = "com.bumptech.glide.load.resource.bitmap.QuoteTransformation"
            val ID_BYTES = ID.toByteArray(Key.CHARSET)
        }
    }
}
