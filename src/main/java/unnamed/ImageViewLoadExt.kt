package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** Loads [url] into this view through ImageLoader, with [options] applied to the request. */
fun ImageView.loadImage(url: String?, options: (RequestBuilder<Drawable>.() -> Unit)? = null) =
    ImageLoader.load(this, url, options)

/** Whether the image fades in over the placeholder when it arrives. */
fun RequestBuilder<Drawable>.crossfade(enable: Boolean) {
    if (enable) transition(DrawableTransitionOptions.withCrossFade())
    else dontAnimate()
}

/** Whether the decoded bitmap may live in hardware (GPU) memory. */
fun RequestBuilder<Drawable>.allowHardware(enable: Boolean) {
    set(Downsampler.ALLOW_HARDWARE_CONFIG, enable)
}
