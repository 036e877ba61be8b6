package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantImageItemBinding

/** The mask laid over a merchant image in the chat; it takes the image's shown size. */
val Mc2MessageLayoutMerchantImageItemBinding.msgImageMask: View
    get() = root.findViewById<View>(R.id.msg_image_mask)!!

/**
 * Loads [url] into this view and reports the loaded image's size to [onResourceReady], or the
 * failure to [onLoadFailed].
 */
fun ImageView.loadImage(url: String?, onResourceReady: (Int, Int) -> Unit, onLoadFailed: () -> Unit) {
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            onLoadFailed()
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            onResourceReady(resource.intrinsicWidth, resource.intrinsicHeight)
            return false
        }
    }).into(this)
}

/**
 * Sizes this view to an image of [width] x [height], scaled down to at most [maxWidth] wide and,
 * when [maxHeightSize] is above 0, at most that high, keeping the image's proportions.
 */
fun View.applyImageFixedSize(maxWidth: Number, width: Int, height: Int, maxHeightSize: Int) {
    if (width <= 0 || height <= 0) return
    var scale = minOf(1f, maxWidth.toFloat() / width)
    if (maxHeightSize > 0) scale = minOf(scale, maxHeightSize.toFloat() / height)
    val lp = layoutParams ?: return
    lp.width = (width * scale).toInt()
    lp.height = (height * scale).toInt()
    layoutParams = lp
}
