package unnamed

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target of the original size that gets the loaded resource without its transition. */
abstract class ImageTarget2<T : Any> : CustomTarget<T>() {

    abstract fun onResourceReady(resource: T)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        onResourceReady(resource)
    }
}
