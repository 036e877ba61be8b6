/*
 * Fills the end-of-live page from the current live data of the LiveStreamManager singleton. It
 * shows the time range from the live's creation time to now, and it binds the live's totals
 * through the view model. The top guideline is lined up with the system bar, and the close button
 * is passed on to the parent FullscreenStreamFragment.
 */
package com.eltator.admin.live.stream.ui.component

import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.admin.live.stream.databinding.LiveStreamCloseLivePageBinding
import com.eltator.admin.live.stream.ui.component.mvvm.CloseLiveFragmentVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.view.SystemBar
import kotlinx.coroutines.launch
import unnamed.DateFormatUtils
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.UiCallback
import unnamed.observeInFragment
import java.util.Date
import java.util.Locale

class CloseLiveFragment : BaseMvvmFragment<LiveStreamCloseLivePageBinding, CloseLiveFragmentVM>() {
    override fun initViews() {
        val d = ServiceLocator.getSingletonServiceInstance(LiveStreamManager::class.java)
        val liveData = d?.getCurrentLiveData()
        // createTime is read as epoch milliseconds. When it is missing, the start part of the
        // range is empty, and the text starts with " - ".
        val startTime: Number? = liveData?.createTime
        val dateFormat = DateFormatUtils.getDateFormatForLocale(
            "MM.dd HH:mm",
            Locale.getDefault()
        )

        binding.apply {
            val endTime = Date().run {
                dateFormat.format(this)
            }
            val startTime = startTime?.let {
                Date(it.toLong()).run {
                    dateFormat.format(this)
                }
            }
            timeText.text = "${startTime.orEmpty()} - $endTime"
            // Asks the view model to load the data that livingEffectiveness later delivers to the
            // observer below.
            viewModel.go()

            lifecycleScope.launch {
                // The guideline starts at the top of the value SystemBar.getHeight returns, and is
                // left unchanged when that value is null.
                SystemBar.getHeight(activity?.window?.decorView?.rootView)
                    ?.let {
                        guideLine.setGuidelineBegin(it.top)
                    }
            }

            btnClose.setOnClickListener {
                (parentFragment as? FullscreenStreamFragment)?.onCloseLiveEndClicked()
            }
            // the live's totals (comments, keyword comments, orders, sales) into the page's four figures
            this@CloseLiveFragment.observeInFragment(viewModel.livingEffectiveness) { UiCallback(this, 21).invoke(it) }
            link.text = "${requireContext().getString(R.string.appLive_end_manage2)} https://admin.store.example"
            btnCopyLink.setOnClickListener {
            }
            moreData.setOnClickListener {
            }
        }
    }
}
