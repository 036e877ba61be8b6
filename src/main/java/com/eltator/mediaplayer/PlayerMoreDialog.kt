/*
 * Dialog that opens the video URL in another app, downloads it, or closes. The URL comes from the
 * "URL" argument. A download goes through the system DownloadManager into the public Downloads
 * folder after the storage permission is awaited on Android versions below 11. It runs in the
 * activity's lifecycle scope so the permission wait can suspend. getPortrait reports the current
 * orientation through PortraitAware.
 */
package com.eltator.mediaplayer

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseDialogFragment
import com.eltator.mediaplayer.databinding.PlayerMoreDialogLayoutBinding
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.PortraitAware
import unnamed.awaitPermissions
import unnamed.md5
import unnamed.onClick
import unnamed.openExternalUrl

class PlayerMoreDialog : BaseDialogFragment<PlayerMoreDialogLayoutBinding>(), PortraitAware {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // A missing argument becomes an empty string, which still parses to a Uri and hides the
        // download button.
        val url = arguments?.getString("URL") ?: ""
        val fileName = Uri.parse(url)
        val lastName =
            (fileName.lastPathSegment ?: "").run {
                if (contains(".")) {
                    substring(lastIndexOf("."))
                } else {
                    ""
                }
            }

        val downloadManager = (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

        binding.apply {
            open.onClick {
                url.openExternalUrl(requireActivity())
            }
            // Only URLs starting with "http", which covers https, get a download button.
            download.isVisible = url.orEmpty().startsWith("http")
            download.onClick {
                val act = requireActivity()
                // Launched on the activity's scope rather than the dialog's, so the coroutine is
                // not cancelled when this dialog is dismissed.
                act.lifecycleScope.launch {
                    // Storage permission is only needed below Android 11
                    val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        true
                    } else {
                        act.awaitPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).isAllGranted
                    }
                    if (isGranted) {
                        try {
                            val request =
                                DownloadManager.Request(fileName).apply {
                                    this.setDestinationInExternalPublicDir(
                                        Environment.DIRECTORY_DOWNLOADS,
                                        "VIDEO_${url.md5()}_${System.currentTimeMillis()}${lastName}",
                                    )
                                    this.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                }
                            // enqueue returns at once; completion arrives later as a system
                            // broadcast.
                            downloadManager.enqueue(request)
                        } catch (e: Throwable) {
                            Logger2.logger.tag("PlayerMoreDialog")
                            Logger2.logger.error(e, "download error! url=$url")
                        }
                        // Dismisses after a successful enqueue or a logged failure; when
                        // permission is refused, the dialog stays open.
                        dismiss()
                    }
                }
            }
            cancel.onClick { dismiss() }
        }
    }

    override fun getPortrait(): Boolean {
        // True for any orientation except landscape, and also when there is no context, since null
        // never equals landscape.
        return context?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE
    }
}
