/*
 * Puts each stage of an image load into one ImageView: the placeholder on start and clear, the
 * result on success and the error drawable on failure. onComplete runs when the load starts. The
 * callback gets true on success or false on failure, and an Animatable result is started after the
 * callback.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

class GlideImageTarget
constructor(
    private val onComplete: () -> Unit,
    private val imageView: ImageView,
    private val callback: Function1<Boolean, Unit>
) : ImageTarget2<Drawable>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        ImageLoader.setDrawable(imageView, placeholder)

    }

    override fun onResourceReady(resource: Drawable) {
        ImageLoader.setDrawable(imageView, resource)
        callback.invoke(true)
        if (resource is Animatable) {
            resource.start()
        }

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ImageLoader.setDrawable(imageView, errorDrawable)
        callback.invoke(false)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        ImageLoader.setDrawable(imageView, placeholder)
        onComplete()
    }
}
