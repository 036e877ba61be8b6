/*
 * An image-loading target for an ImageView that starts an animatable placeholder when loading
 * begins and stops it when the load succeeds, fails or is cleared. The placeholder is remembered
 * in animatable so the later callbacks can stop it. setResource puts a Drawable or Bitmap on the
 * view and clears it for null; failures are reported through the optional callback's onFailure.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

class SvgImageTarget<TranscodeType>(
    view: ImageView,
    @JvmField val callback: ImageLoadConfig.Callbacks<TranscodeType>?,
    @JvmField val tag: String,
) : ImageViewAnimatableTarget<TranscodeType>(view) {

    @JvmField
    var animatable: Animatable? = null

    override fun onResourceReady(resource: TranscodeType) {
        applyResource(resource)
        animatable?.stop()
    }

    override fun onLoadFailed(placeholder: Drawable?) {
        super.onLoadFailed(placeholder)
        animatable?.stop()
        // The warning is logged only when tag passes isSvg; the failure callback runs either way.
        if (tag.isSvg()) {
            Logger2.warn("svg load failed")
        }
        callback?.onFailure?.invoke(placeholder)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        if (placeholder is Animatable) {
            // 开启动画
            placeholder.start()
            // Only an Animatable placeholder is kept; otherwise the earlier value stays.
            this.animatable = placeholder
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        animatable?.stop()
    }

    override fun setResource(resource: TranscodeType?) {
        when {
            // 如果资源为空，移除资源
            resource == null -> {
                (view as ImageView).setImageDrawable(null)
            }

            resource is Drawable -> {
                (view as ImageView).setImageDrawable(resource)
            }

            resource is Bitmap -> {
                (view as ImageView).setImageBitmap(resource)
            }

            else -> {
                // Other types leave the view as it was and are only logged.
                Logger2.warn(
                    "setResource, unrecognised resource type: $resource"
                )
            }
        }
    }
}
