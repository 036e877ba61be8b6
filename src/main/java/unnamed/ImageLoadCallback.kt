package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target that hands the loaded resource to [onResourceReady]; clearing keeps nothing.
 */
abstract class ImageLoadCallback<T : Any> : CustomTarget<T>() {

    abstract fun onResourceReady(resource: T)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        onResourceReady(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
