package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.eltator.admin.R
import com.eltator.album.pager.PhotoPreviewFragment

/**
 * Shows the image of a preview page once its local path is known (kind 8; [target] is the
 * [PhotoPreviewFragment], [view] its page): a still image in the zoomable view unless zoom is off,
 * anything else (animated, or zoom off) in the plain image view through Glide; no path only hides
 * the loading spinner.
 */
class PreviewCallback(
    @Suppress("unused") private val kind: Int,
    private val target: PhotoPreviewFragment,
    private val view: View,
) : (String?, Boolean) -> Unit {

    override fun invoke(path: String?, isStill: Boolean) {
        val loading = view.findViewById<ProgressBar>(R.id.pb_loading)
        val zoomView = view.findViewById<SubsamplingScaleImageView>(R.id.iv_pager)
        val plainView = view.findViewById<ImageView>(R.id.iv_pager_no_scale)
        if (path == null) {
            loading?.visibility = View.GONE
            return
        }
        if (isStill && !target.disableZoom) {
            plainView?.visibility = View.GONE
            zoomView?.visibility = View.VISIBLE
            zoomView?.setImage(ImageSource.uri(path))
            loading?.visibility = View.GONE
        } else {
            zoomView?.visibility = View.GONE
            plainView ?: return
            plainView.visibility = View.VISIBLE
            Glide.with(plainView).load(path).into(PhotoPreviewFragment.PhotoImageTarget(plainView, target))
        }
    }
}
