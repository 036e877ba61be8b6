/*
 * Starts Glide image loads into image views. load builds the request from the view and url, lets
 * the optional options lambda change it, and attaches a listener only when one is given before
 * starting the load. loadImage and loadInto hand straight to load with no listener, and
 * setDrawable sets a drawable without Glide.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads images into views with Glide. [options] adjusts the request (placeholder, crop, error
 * image...) before it starts; [listener] hears true when the image is shown, false when it failed.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(
        imageView: ImageView,
        url: String?,
        options: ((RequestBuilder<Drawable>) -> Unit)? = null,
        listener: ((Boolean) -> Unit)? = null,
    ) {
        val builder = Glide.with(imageView).load(url)
        // Runs before the listener is added and before into, so the options shape the request
        // before it starts.
        options?.invoke(builder)
        if (listener != null) {
            builder.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    listener(false)
                    // Returning false leaves the failure to Glide, so any error image set by
                    // options is still shown.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    listener(true)
                    // Returning false lets Glide still put the drawable into the view.
                    return false
                }
            })
        }
        builder.into(imageView)
    }

    /**
     * JvmOverloads also gives Java callers a form without options.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        imageView: ImageView,
        url: String?,
        options: ((RequestBuilder<Drawable>) -> Unit)? = null,
    ) = load(imageView, url, options)

    @JvmStatic
    @JvmOverloads
    fun loadInto(
        imageView: ImageView,
        url: String?,
        options: ((RequestBuilder<Drawable>) -> Unit)? = null,
    ) = load(imageView, url, options)

    /** Shows [drawable] (null clears the view). */
    @JvmStatic
    fun setDrawable(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }
}
