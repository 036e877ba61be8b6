package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows a loaded drawable in an image view; subclasses hear the loaded drawable through
 * [onResourceReady] (the default shows it). [kind] only tells the users apart.
 */
open class ImageViewDrawableTarget(view: ImageView, @Suppress("unused") private val kind: Int) :
    ImageViewTarget<Drawable>(view) {

    override fun setResource(resource: Drawable?) {
        view.setImageDrawable(resource)
    }

    private var pendingTransition: Transition<in Drawable>? = null

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        pendingTransition = transition
        onResourceReady(resource as Any?)
    }

    /** The loaded drawable (as the callers take it). */
    open fun onResourceReady(resource: Any?) {
        val drawable = resource as Drawable?
        val transition = pendingTransition
        pendingTransition = null
        if (drawable != null) super.onResourceReady(drawable, transition) else setDrawable(null)
    }
}
