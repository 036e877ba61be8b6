/*
 * End-of-watch screen whose close icon is moved below the status bar; a tap on it calls the parent
 * FullscreenStreamFragment's onCloseLiveEndClicked.
 */
package com.eltator.admin.live.stream.ui.component

import android.content.res.Resources
import android.view.ViewGroup
import com.eltator.admin.live.stream.databinding.LiveStreamWatchLiveEndBinding
import com.eltator.baseui.BaseFragment
import unnamed.AppContextHolder
import unnamed.DimensionUtils

class WatchLiveEndComponent : BaseFragment<LiveStreamWatchLiveEndBinding>() {

    override fun initViews() {
        binding.ivClose.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                val statusBarHeight = getStatusBarHeight()
                // The status-bar height is added to a fixed offset, so a 63 px bar moves the icon
                // down by the offset plus 63. Setting layoutParams again applies the new margin.
                it.topMargin = DimensionUtils.dpToPx(0.5f, 15).toInt() + statusBarHeight
                binding.ivClose.layoutParams = it
            }

        }
        binding.ivClose.setOnClickListener {
            (parentFragment as? FullscreenStreamFragment)?.onCloseLiveEndClicked()
        }
    }

    /**
     * Reads the system dimen status_bar_height and returns 0 when that resource is missing, either
     * as a 0 id or as a NotFoundException.
     */
    private fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        AppContextHolder.getAppContext()
        return try {
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                Resources.getSystem().getDimensionPixelSize(resourceId)
            } else {
                statusBarHeight
            }
        } catch (e: Resources.NotFoundException) {
            statusBarHeight
        }
    }

}
