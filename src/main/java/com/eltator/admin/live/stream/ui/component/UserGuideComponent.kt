/*
 * Shows a first-start guide while the FIRST_START_LIVE preference is true, and it is treated as
 * true when unset. Tapping the button opens the canvas-size confirm dialog and hides the guide;
 * otherwise the guide is hidden at once.
 */
package com.eltator.admin.live.stream.ui.component

import android.view.View
import com.eltator.admin.live.stream.databinding.LiveStreamUserGuideComponentBinding
import com.eltator.baseui.BaseFragment
import unnamed.SharedInstances

class UserGuideComponent : BaseFragment<LiveStreamUserGuideComponentBinding>() {
    override fun initViews() {
        val finishGuide = SharedInstances.cache.prefs.getBoolean("FIRST_START_LIVE", true)
        if (finishGuide) {
            binding.btKnow.setOnClickListener {
                // Null when the parent is not a FullscreenStreamFragment or any step in the chain
                // is null; the null is passed to create as is.
                val canvasSize = (parentFragment as? FullscreenStreamFragment)?.getBaseHostModel()?.liveData?.resolution?.toLandscapeSize()
                CanvasSizeConfirmDialogFragment.create(canvasSize)
                    .show(this, "CanvasSizeConfirmDialogFragment")

                view?.setVisibility(View.GONE)
            }
        } else {
            view?.setVisibility(View.GONE)
        }
    }
}
