package unnamed

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.eltator.common.ui.widget.CircleProgressBar
import com.eltator.common.util.FileDownloadManager

/**
 * Shows the download state of a chat file on its bubble ([frameLayout], tagged with the key of
 * the message it shows): the spinner while the download starts, the progress ring while it runs,
 * the file icon again once it ended. A state of another message (a recycled bubble) is ignored.
 */
class DownloadObserver(
    private val frameLayout: View,
    private val fileIconView: ImageView,
    private val circleProgressBar: CircleProgressBar,
    private val loadingView: View,
) : Observer<FileDownloadManager.DownloadState> {

    override fun onChanged(value: FileDownloadManager.DownloadState) {
        if (frameLayout.tag != value.uKey) return
        when (value) {
            is FileDownloadManager.DownloadState.Prepare -> {
                fileIconView.isEnabled = false
                circleProgressBar.isVisible = false
                loadingView.isVisible = true
            }
            is FileDownloadManager.DownloadState.Process -> {
                fileIconView.isEnabled = false
                loadingView.isVisible = false
                circleProgressBar.isVisible = true
                circleProgressBar.progress =
                    if (value.length > 0) (value.currentLength * circleProgressBar.maxProgress / value.length).toInt() else 0
                circleProgressBar.invalidate()
            }
            else -> {
                // Idle, done, failed or cancelled: the file icon again.
                fileIconView.isEnabled = true
                circleProgressBar.isVisible = false
                loadingView.isVisible = false
            }
        }
    }
}
