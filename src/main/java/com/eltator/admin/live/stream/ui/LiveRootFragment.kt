/*
 * Hosts the live-stream screen and drives it from a fragment-scoped LiveTemplateViewModel.
 * onViewCreated attaches the room UUID and registers this fragment as the live-closed listener. It
 * also binds the activity-wide LiveRoomGlobalVM to the LiveStreamManager, then observes the view
 * model's mode, reconnecting flag, errors and start result, plus two EventBus broadcasts that stop
 * the live. The add* methods place child fragments into fixed containers of the inflated layout,
 * and the dialog and event callbacks mostly act by setting the view model's mode. onDestroyView
 * undoes the listener, the current live data and the UUID attachment made at startup.
 */
package com.eltator.admin.live.stream.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.api.ui.template.LiveTemplateMode
import com.eltator.admin.live.stream.http.broadcast.LiveStatusChangeBroadCast
import com.eltator.admin.live.stream.http.broadcast.LiveStreamStatusChangeBroadCast
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.LiveCommonLoadingDialog
import com.eltator.admin.live.stream.ui.component.LiveVideoComponent
import com.eltator.admin.live.stream.ui.component.ReconnectComponent
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent
import com.eltator.admin.live.stream.ui.component.FullscreenStreamFragment
import com.eltator.admin.live.stream.ui.component.LiveHostModel
import com.eltator.admin.live.stream.ui.component.StickComponent
import com.eltator.admin.live.stream.ui.component.TopFunctionComponent
import com.eltator.admin.live.stream.ui.component.UserGuideComponent
import com.eltator.admin.live.stream.ui.component.WatchingIgOrFbComponent
import com.eltator.admin.live.stream.ui.component.mvvm.AuthLiveViewModel
import com.eltator.admin.live.stream.ui.component.vm.GlobalLiveDataObserver
import com.eltator.admin.live.stream.ui.component.vm.LiveRoomGlobalVM
import com.eltator.baseui.LoadStateProvider
import com.eltator.framework.common.ext.safeRunMain
import kotlinx.coroutines.launch
import unnamed.DialogCallback
import unnamed.EventBus
import unnamed.LiveEventCallback
import unnamed.LiveRoomUuidHolder
import unnamed.LiveStatusObserver
import unnamed.LiveStreamManager
import unnamed.LiveStreamService
import unnamed.LiveStreamStatus
import unnamed.LiveTemplateViewModel
import unnamed.LiveUiStatus
import unnamed.Logger2
import unnamed.RouteBuilder
import unnamed.RouteUrls
import unnamed.ServiceLocator
import unnamed.UiActionDispatcher

class LiveRootFragment : FragmentContainer(), LiveEventCallback, LoadStateProvider,
    DialogCallback, FullscreenStreamFragment {
    val logTag = "LiveRootFragment"
    var templateMode: LiveTemplateMode? = null
    var liveViewModel: LiveTemplateViewModel? = null
    /**
     * Set true when a start result succeeds and false when either stop broadcast arrives.
     */
    var liveRunning: Boolean = false
    /**
     * Whenever a start result arrives, this dialog is dismissed and cleared.
     */
    var loadingDialog: LiveCommonLoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.live_stream_live_root_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the same "UUID_VALUE" argument key as the detach in onDestroyView; a missing
        // argument attaches an empty string.
        LiveRoomUuidHolder.attach(arguments?.getString("UUID_VALUE") ?: "")
        // Falls back to LiveStreamService.Empty when the service is absent or not yet initialised.
        // onDestroyView clears the listener through the same choice.
        val liveService = ServiceLocator.getLiveStreamService() as LiveStreamService?
        // 服务未就绪时使用默认实现
        (if (liveService == null || !liveService.hasInited()) LiveStreamService.Empty else liveService)
            .addOnLiveClosedListener(this)
        activity?.run {
            // Scoped to the activity, so every fragment of the same activity gets this same
            // instance.
            val globalVM = ViewModelProvider(this)[LiveRoomGlobalVM::class.java]
            val liveStreamManagerService = ServiceLocator.getService(LiveStreamManager::class.java)
            // The !! throws if no LiveStreamManager is registered, so the view cannot start
            // without one.
            liveStreamManagerService!!.observeForver(
                GlobalLiveDataObserver(
                    globalVM
                )
            )

        }
        // Scoped to this fragment rather than its view, so the mode and results outlive a view
        // recreation.
        liveViewModel = ViewModelProvider(this).get(LiveTemplateViewModel::class.java)
        // A "LIVE_RECONNECT" extra forces the reconnect mode before the mode observer below is
        // attached, so the observer receives it as its first value.
        if (activity?.intent?.getBooleanExtra("LIVE_RECONNECT", false) == true) {
            liveViewModel!!.mode.value =
                LiveTemplateMode.LIVE_MODE_RECONNECT_FORCE
            // A missing or blank "LIVE_ID" leaves the manager's current live untouched.
            activity?.intent?.getStringExtra("LIVE_ID").let { liveId ->
                if (!liveId.isNullOrBlank()) {
                    ServiceLocator.getService(LiveStreamManager::class.java)?.setCurrentLiveData(liveId)
                }
            }
        }
        liveViewModel!!.mode.observe(
            viewLifecycleOwner, LiveTemplateSwitcher(this@LiveRootFragment)
        )
        // Runs only when reconnecting turns false, and removes only a ReconnectComponent; a
        // WatchingIgOrFbComponent in the same container is left in place.
        liveViewModel!!.reconnecting.observe(viewLifecycleOwner) {
            if (!it) {
                //重连成功，去掉重连frame
                val childFragment = childFragmentManager.findFragmentById(R.id.fb_or_ig_live_component)
                if (childFragment is ReconnectComponent) {
                    childFragmentManager.beginTransaction().remove(childFragment).commit()
                }
            }
        }
        liveViewModel!!.errorMessage.observe(
            viewLifecycleOwner,
            UiActionDispatcher(this, liveViewModel!!)
        )
        // A Throwable result means the start failed; any other value counts as success.
        liveViewModel!!.startResult.observe(viewLifecycleOwner) { response ->
            if (response is Throwable) {
                liveViewModel!!.onStartLiveFailed()
                // The error toast, and the countdown restarted from its callback, appear only
                // while the loading dialog is still up; otherwise the failure is recorded
                // silently.
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                    LiveTemplateViewModel.showErrorToast(
                        response
                    ) {
                        liveViewModel?.startCountDown()
                    }
                }
            } else {
                loadingDialog?.dismiss()
                loadingDialog = null
                liveRunning = true
            }
        }
        //只接受stop事件
        EventBus.get(LiveStreamStatusChangeBroadCast::class.java)
            .observe(
                viewLifecycleOwner, object : Observer<LiveStreamStatusChangeBroadCast> {
                    override fun onChanged(event: LiveStreamStatusChangeBroadCast) {
                        // Any status id other than LIVING stops the live, not just an explicit
                        // stop status.
                        if (event.status != LiveStreamStatus.LIVING.id) {
                            liveViewModel?.stopLive()
                            liveRunning = false
                        }
                    }
                })
        EventBus.get(LiveStatusChangeBroadCast::class.java).observe(
            viewLifecycleOwner,
            object : Observer<LiveStatusChangeBroadCast> {
                override fun onChanged(statusChangeBroadCast: LiveStatusChangeBroadCast) {
                    // Compared against enum ordinals, so reordering LiveUiStatus would change
                    // which broadcasts end the live.
                    if (statusChangeBroadCast.status == LiveUiStatus.LIVE_STATUS_FINISH_INVISIBLE.ordinal
                        || statusChangeBroadCast.status == LiveUiStatus.LIVE_STATUS_FINISH_VISIBLE.ordinal
                    ) {
                        liveViewModel?.stopLive()
                        liveRunning = false
                    }
                }
            })

        activity?.run {
            intent?.run {
                extras?.run {
                    // Logs each intent extra key, without values, under this fragment's tag.
                    keySet()?.forEach {
                        Logger2.logger.tag(logTag)
                        Logger2.logger.log("intent extra key: $it")
                    }
                }
            }
        }
    }

    override fun onLiveStatusChanged(liveId: String, isCreated: Boolean) {
        // Records the live in the manager before starting it, the same order onLiveDetail uses.
        ServiceLocator.getService(LiveStreamManager::class.java)?.setCurrentLiveData(liveId)
        liveViewModel?.startLive(liveId, isCreated)
    }

    override fun onLiveDetail(vo: AppLiveDetailVO) {
        ServiceLocator.getService(LiveStreamManager::class.java)?.setCurrentLiveData(vo)
        // A detail with no id starts with an empty id, and is always treated as not newly created.
        liveViewModel?.startLive(vo.id ?: "", false)
    }

    fun addLiveComponents() {
        Logger2.logger.tag(logTag)
        Logger2.logger.log("addLiveComponents")
        // Passing true allows state loss, and all four components are added in one transaction.
        childFragmentManager.commit(true) {
            add(R.id.live_screen_component, ScreenMessageComponent())
            add(R.id.bottom_function_component, BottomFunctionComponent())
            add(R.id.top_function_component, TopFunctionComponent())
            add(R.id.user_guide_component, UserGuideComponent())
        }
    }

    /**
     * Forwards all of the activity's intent extras to the create-live route; nothing is added if
     * there is no context or the route yields no fragment.
     */
    fun addCreateLiveComponent() {
        context?.let {
            lifecycleScope.launch {
                val builder =
                    RouteBuilder(it, RouteUrls.route("/mobilelive/LiveCreateSelectFragment"))
                builder.extras().run {
                    putAll(activity?.intent?.extras ?: Bundle.EMPTY)
                }
                val fragment = RouteUrls.navigate(builder) as Fragment?
                if (fragment != null) {
                    childFragmentManager.commit(true) {
                        add(R.id.create_live, fragment)
                    }
                }
            }
        }
    }

    fun addLiveVideoComponent() {
        lifecycleScope.launch {
            safeRunMain {
                val builder = RouteBuilder(requireContext(), RouteUrls.route("/mobilelive/LiveVideoComponent"))
                val fragment = RouteUrls.navigate(builder) as Fragment?
                if (fragment != null) {
                    // The video fragment and the StickComponent are added together, so neither
                    // appears without the other.
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.live_component, fragment)
                        add(R.id.stick_frame, StickComponent())
                    }.commitAllowingStateLoss()
                } else null
            }
        }
    }

    fun addFbOrIgComponent(
        isInstagram: Boolean,
    ) {
        childFragmentManager.run {
            beginTransaction().apply {
                // The type argument is 1 for Instagram and 2 otherwise.
                add(R.id.fb_or_ig_live_component, WatchingIgOrFbComponent().apply {
                    arguments = bundleOf(
                        "type" to if (isInstagram) 1 else 2
                    )
                })
            }.commitAllowingStateLoss()
        }
    }

    fun addReconnectComponent(isAuto: Boolean) {
        childFragmentManager.commit(true) {
            add(R.id.fb_or_ig_live_component, ReconnectComponent().apply {
                // The isAuto flag is passed under the "force_reconnect" key.
                arguments = bundleOf("force_reconnect" to isAuto)
            })
        }
    }

    /**
     * True only while the current mode reports canNotGoBack; a missing view model or mode gives
     * false.
     */
    override fun isLoading(): Boolean {
        val modeNow = liveViewModel?.mode?.value
        val loadingControlledByMe = modeNow?.canNotGoBack() ?: false
        return loadingControlledByMe
    }

    override fun onConfirm() {
        Logger2.logger.tag(logTag)
        Logger2.logger.log("onLiveClosed")
        // Confirming switches to automatic reconnect mode.
        liveViewModel?.let { vm ->
            vm.mode.value =
                LiveTemplateMode.LIVE_MODE_RECONNECT_AUTO
        }
    }

    override fun onDismiss() {
        Logger2.logger.tag(logTag)
        Logger2.logger.log("onLiveStopByServer")
        // Reports the server-side stop as a start failure with code "3000".
        liveViewModel?.let { vm ->
            vm.onStartLiveFailed(
                "3000"
            )
        }
    }

    override fun onDismiss2() {
        liveViewModel?.let { vm ->
            fun FragmentActivity.findLiveVideoComponent(): LiveVideoComponent? {
                val fm = supportFragmentManager
                val containerComponent = fm?.fragments?.filterIsInstance<FragmentContainer>()
                    ?.firstOrNull()
                val liveVideoComponent = containerComponent?.let {
                    val fm = it.childFragmentManager
                    fm.fragments.firstOrNull { it is LiveVideoComponent } as? LiveVideoComponent
                }
                return liveVideoComponent
            }

            val liveVideoComponent = activity?.findLiveVideoComponent()
            val billingParams = hashMapOf(
                "stopFrom" to "confirm click"
            )
            // The stop parameters are set before the mode changes to LIVE_END, so the stop can
            // carry them; the cast throws if the component's viewModel is not an
            // AuthLiveViewModel.
            liveVideoComponent?.let {
                (it.viewModel as AuthLiveViewModel).stopLiveParams = billingParams
            }
            vm.mode.value =
                LiveTemplateMode.LIVE_END
        }
    }

    /** The top bar's close, confirmed: ends the live as the end dialog's confirm does. */
    override fun onCloseLiveClicked() = onDismiss2()

    /**
     * Closes the whole activity, not just this fragment.
     */
    override fun onCloseLiveEndClicked() {
        activity?.finish()
    }

    override fun getBaseHostModel(): LiveHostModel? = null

    override fun onRetry() {
        // Goes straight to LIVE_END like onDismiss2, but without setting stop parameters.
        liveViewModel?.let { vm ->
            vm.mode.value =
                LiveTemplateMode.LIVE_END
        }
    }

    /** The live service reports heartbeat code 1001 as onCancel. */
    override fun onCancel() = onLiveHasStarted()

    fun onLiveHasStarted() {
        Logger2.logger.tag(logTag)
        Logger2.logger.log("onLiveHasStarted")
        // Treated as a start failure with code "1001".
        liveViewModel?.onStartLiveFailed("1001")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val liveService = ServiceLocator.getLiveStreamService() as LiveStreamService?
        (if (liveService == null || !liveService.hasInited()) LiveStreamService.Empty else liveService)
            .addOnLiveClosedListener(null)
        // The cast selects the AppLiveDetailVO overload so that null clears the manager's current
        // live.
        ServiceLocator.getService(LiveStreamManager::class.java)?.setCurrentLiveData(null as AppLiveDetailVO?)
        // Same key and empty-string fallback as the attach in onViewCreated, so both calls use the
        // same value.
        LiveRoomUuidHolder.detach(arguments?.getString("UUID_VALUE") ?: "")
    }
}
