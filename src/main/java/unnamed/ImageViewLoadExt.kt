package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

/** Loads [url] into this view through ImageLoader, with [options] applied to the request. */
fun ImageView.loadImage(url: String?, options: ((RequestBuilder<Drawable>) -> Unit)? = null) =
    ImageLoader.load(this, url, options)
