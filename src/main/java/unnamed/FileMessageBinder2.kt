/*
 * Binds a file message row. It shows the file name and an icon chosen by extension, and attaches
 * the row to a shared download LiveData keyed by conversation, message id and attachment URL. A
 * click opens the file if it is already downloaded, otherwise it starts a download whose LiveData
 * drives the same observer.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.eltator.common.ui.widget.CircleProgressBar
import com.eltator.common.util.FileDownloadManager
import com.eltator.messagecenter2.model.FileExt
import com.eltator.messagecenter2.model.MessageChat
import java.io.File

object FileMessageBinder2 {
    fun bindFileMessage(
        frameLayout: ConstraintLayout,
        fileNameText: TextView,
        fileIconView: ImageView,
        circleProgressBar: CircleProgressBar,
        loadingView: View,
        fragment: LifecycleOwner,
        message: MessageChat,
        clickListener: MessageAction
    ) {
        fileNameText.text = message.fileName
        // The extension is the text after the last dot, so "a.b.pdf" gives "pdf". A name with no
        // dot yields the whole name, and a null name yields null.
        val extension = message.fileName?.split(".")?.lastOrNull()
        fileIconView.setImageResource(FileExt.getFileDrawable(extension))

        val downloadKey = "MC_MESSAGE_${message.conversationId}_${message.id}_${message.contentAttachmentUrl}"
        // The file is named by the key's md5 plus the file name, so messages with the same file
        // name do not overwrite each other.
        val downloadFile = FileDownloadManager.downloadDir.absolutePath + File.separator + "${downloadKey.md5()}_${message.fileName}"
        // 观察下载状态
        val downloadLiveData = FileDownloadManager.liveDataMap.getOrPut(downloadKey) {
            MutableLiveData<FileDownloadManager.DownloadState>(FileDownloadManager.DownloadState.Idle(downloadKey))
        }
        val url = message.contentAttachmentUrl
        frameLayout.tag = downloadKey
        val observer = DownloadObserver(frameLayout, fileIconView, circleProgressBar, loadingView)
        // Removing this owner's observers before observing stops observers from piling up when the
        // row is bound again.
        downloadLiveData.removeObservers(fragment)
        downloadLiveData.observe(fragment, observer)
        if (url != null) {
            frameLayout.click {
                        // An existing file is opened only when its canonical path lies under
                        // downloadDir and it is non-empty; otherwise it is downloaded again.
                        if (isInsideDir(FileDownloadManager.downloadDir, File(downloadFile)) &&
                            File(downloadFile).exists() && File(downloadFile).length() > 0) {
                            clickListener(File(downloadFile))
                            return@click
                        }
                        fileIconView.isEnabled = false
                        circleProgressBar.isVisible = true
                        loadingView.isVisible = false
                        FileDownloadManager.download(
                            uKey = downloadKey,
                            url = url,
                            path = downloadFile
                        ).observe(fragment, observer)
                    }
            // Tapping the progress bar removes the key's job from jobMap and cancels it, if one
            // exists.
            circleProgressBar.click { FileDownloadManager.jobMap.remove(downloadKey)?.cancel() }
        } else {
            // With no URL, the click is cleared and the icon, progress bar and loading view are
            // reset.
            frameLayout.setOnClickListener(null)
            fileIconView.isEnabled = true
            circleProgressBar.isVisible = false
            loadingView.isVisible = false
        }
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        // The trailing separator keeps "/d/dl" from matching files under "/d/dl2".
        val basePath = dir.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }
}
