package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the image at [url] into this view with Glide; [callback] sets the request options
 * (placeholder, error image...).
 */
fun ImageView.load(url: String?, callback: RequestOptions.() -> Unit = {}) {
    Glide.with(this).load(url).apply(RequestOptions().apply(callback)).into(this)
}
