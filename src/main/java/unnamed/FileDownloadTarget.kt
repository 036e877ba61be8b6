package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Receives a remote image downloaded to a local file and hands [onPath] the file's path and
 * whether the image is still (false for an animated one); a failed download gives (null, false).
 */
class FileDownloadTarget(private val onPath: (String?, Boolean) -> Unit) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val path = resource.absolutePath
        var animated = false
        try {
            val drawable = Drawable.createFromPath(path)
            animated = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && drawable is AnimatedImageDrawable
        } catch (e: Throwable) {
            Logger2.error("canAnimated error $e")
        }
        onPath(path, !animated)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onPath(null, false)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
