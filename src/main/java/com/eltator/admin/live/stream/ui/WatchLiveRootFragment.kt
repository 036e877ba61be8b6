/*
 * Hosts the watch-live screen and picks its child components from the hosting activity's
 * watchMode. In onViewCreated it saves the UUID argument and sets the manager's current live data
 * from the activity's eventId. It moves the top guideline below the system bar and adds the video
 * and overlay components for the chosen mode. It relays LiveStreamManager status updates onto the
 * LiveStatusChangeBroadCast EventBus channel, and its own observer on that channel shows the end
 * dialog when a FINISHED status arrives. onDestroy undoes the first step by clearing the current
 * live data and the same UUID.
 */
package com.eltator.admin.live.stream.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode
import com.eltator.admin.live.stream.http.broadcast.LiveStatusChangeBroadCast
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent
import com.eltator.admin.live.stream.ui.component.TopFunctionComponent
import com.eltator.admin.live.stream.ui.component.WatchLiveVideoComponent
import com.eltator.admin.live.stream.ui.component.WatchingIgOrFbComponent
import com.eltator.common.view.SystemBar
import com.eltator.common.ui.ConfirmDialog
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.LiveStreamManager
import unnamed.LiveStatusConstant
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.UuidStore

/**
 * 观看直播页面
 */
class WatchLiveRootFragment : FragmentContainer() {
    /**
     * Passed to Logger2 in changeToLiveEndMode.
     */
    private val tag = "WatchLiveRootFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.live_stream_watch_live_root_component, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 保存UUID到本地内存
        val argID = arguments?.getString("UUID_VALUE")?: ""
        // A missing argument is saved as an empty string. onDestroy reads the same key, so every
        // save is paired with a clear of the same value.
        UuidStore.save(argID)

        (activity as? WatchLiveActivity)?.eventId?.let { eventId ->
            ServiceLocator.get(LiveStreamManager::class.java)?.let { manager ->
                manager.setCurrentLiveData(eventId)
            }
        }


        // The guideline begin is set to the top inset so the components start below the status
        // bar. When getHeight yields null, the layout's own guideline position stays.
        lifecycleScope.launch {
            SystemBar.getHeight(view)?.let { insets ->
                view.findViewById<Guideline>(R.id.bar_guide_line)?.setGuidelineBegin(insets.top)
            }
        }

        // FB and IG differ only in the type flag passed to addIgOrFbComponent. RTC adds the video
        // component plus three overlays. END adds nothing and goes straight to the end dialog. Any
        // other mode adds the three overlays with no video, and so does a null mode when the
        // activity is not a WatchLiveActivity.
        when ((activity as? WatchLiveActivity)?.watchMode) {
            WatchLiveTemplateMode.MODE_WATCH_FB -> {
                addIgOrFbComponent(true)
            }
            WatchLiveTemplateMode.MODE_WATCH_IG -> {
                addIgOrFbComponent(false)
            }
            WatchLiveTemplateMode.MODE_WATCH_RTC -> {
                childFragmentManager.beginTransaction()
                    .add(R.id.watch_live_component,
                        WatchLiveVideoComponent())
                    .add(R.id.live_screen_component, ScreenMessageComponent())
                    .add(R.id.bottom_function_component,
                        BottomFunctionComponent())
                    .add(
                        R.id.top_function_component,
                        TopFunctionComponent().apply {
                            // Every branch passes this same flag to TopFunctionComponent.
                            arguments = bundleOf(
                                "IS_WATCH_COMPONENT" to true
                            )
                        })
                    .commitAllowingStateLoss()
            }
            WatchLiveTemplateMode.MODE_WATCH_END -> {
                changeToLiveEndMode()
            }
            else -> {
                childFragmentManager.beginTransaction()
                    .add(R.id.live_screen_component, ScreenMessageComponent())
                    .add(R.id.bottom_function_component,
                        BottomFunctionComponent())
                    .add(
                        R.id.top_function_component,
                        TopFunctionComponent().apply {
                            arguments = bundleOf(
                                "IS_WATCH_COMPONENT" to true
                            )
                        })

                    .commitAllowingStateLoss()
            }
        }

        // Null updates are dropped. A null id becomes an empty string and a null status becomes 0
        // before the broadcast is pushed.
        ServiceLocator.get(LiveStreamManager::class.java)?.let { manager ->
            manager.observeLiveData(this) { status ->
                status ?: return@observeLiveData
                EventBus.channel(LiveStatusChangeBroadCast::class.java).pushMessage(LiveStatusChangeBroadCast(status.id.orEmpty(), status.status ?: 0))
            }
        }

        // Whatever the starting mode, a FINISHED broadcast switches this page to the end dialog.
        EventBus.channel(LiveStatusChangeBroadCast::class.java).observe(this) {
            if (it.status == LiveStatusConstant.FINISHED) {
                changeToLiveEndMode()
            }
        }

    }


    /**
     * Puts WatchingIgOrFbComponent in its own container with type 1 for FB or 2 for IG, then adds
     * the same three overlays the RTC branch uses.
     */
    fun addIgOrFbComponent(isFBWatchMode : Boolean) {
        childFragmentManager.beginTransaction().add(R.id.ig_fb_watch_live_component,
            WatchingIgOrFbComponent().apply {
                arguments = Bundle().also {
                    it.putInt("type", if (isFBWatchMode) 1 else 2)
                }
            } )
            .add(R.id.live_screen_component, ScreenMessageComponent())
            .add(R.id.bottom_function_component,
                BottomFunctionComponent())
            .add(
                R.id.top_function_component,
                TopFunctionComponent().apply {
                    arguments = bundleOf(
                        "IS_WATCH_COMPONENT" to true
                    )
                })
            .commitAllowingStateLoss()
    }


    override fun onDestroy() {
        super.onDestroy()
        ServiceLocator.get(LiveStreamManager::class.java)?.let { manager ->
            manager.setCurrentLiveData(null as AppLiveDetailVO?)
        }

        // 清除 UUID
        val argID = arguments?.getString("UUID_VALUE")?: ""
        UuidStore.clear(argID)
    }


    /**
     * Shows a non-cancellable ConfirmDialog with the app_error9 text. hideLeftButton is set, so
     * the listener that finishes the activity sits behind the hidden button, and the right button
     * only dismisses the dialog.
     */
    fun changeToLiveEndMode() {
        Logger2.setTag(tag)
        Logger2.log("changeToLiveEndMode")
        // When the fragment is not attached to an activity, nothing is shown.
        activity?.let { hostActivity ->
            val content = getString(R.string.app_error9)
            val dialog = ConfirmDialog()
            dialog.arguments = Bundle().apply {
                putString("content", content)
            }
            dialog.leftClickListener = {
                activity?.finish()
            }
            dialog.hideLeftButton = true
            dialog.isCancelable = false
            dialog.rightClickListener = {
                dialog.dismiss()
            }
            dialog.showFromContext(hostActivity)
        }
    }
}
