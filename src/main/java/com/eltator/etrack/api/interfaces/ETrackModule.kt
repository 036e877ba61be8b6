/*
 * Provides helpers that send analytics events through whatever EventReporter.loadReporter returns
 * at call time. When that is null, nothing is sent. Each plain helper passes its arguments through
 * with a fixed code string, so the helpers differ mainly in that code and in which module and
 * component defaults they supply. Page tracking observes a LifecycleOwner. RecyclerView exposure
 * is handed to a LinearExposureListener attached as a scroll listener.
 */
package com.eltator.etrack.api.interfaces

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityUtils
import unnamed.LinearExposureListener
import unnamed.MultiTypeAdapter

/**
 * Holds no state, so every helper depends only on its arguments and the reporter returned when it
 * runs.
 */
open class ETrackModule {

    /**
     * Sends code "102" with the caller's moreInfo. Unlike reportClickEvent, component has no
     * default and must always be given.
     */
    fun View.reportViewEvent(
        eventId: String,
        pageName: String,
        module: String = EventReporter.Code.MODULE_CODE_DEFAULT,
        component: String,
        moreInfo: Map<String, String> = mapOf()
    ) {
        EventReporter.loadReporter()?.reportEvent(
            eventId,
            pageName,
            module,
            component,
            "102",
            moreInfo
        )
    }

    /** [view]'s View.reportViewEvent as a call; a null [module] is the default module. */
    fun reportViewEventDefaults(view: View, eventId: String, pageName: String, module: String?, component: String) =
        view.reportViewEvent(eventId, pageName, module ?: EventReporter.Code.MODULE_CODE_DEFAULT, component)

    /** View.reportViewEvent with the module and component given in order. */
    @JvmName("reportViewEventDefaultsOnView")
    fun View.reportViewEventDefaults(eventId: String, pageName: String, module: String, component: String) =
        reportViewEvent(eventId, pageName, module, component)

    /**
     * Example: reportClickEvent("e1", "home") goes through reportSimpleEvent to reportEvent("e1",
     * "home", "-999", "-999", "102", empty map).
     */
    fun reportClickEvent(
        eventId: String,
        pageName: String,
        module: String = EventReporter.Code.MODULE_CODE_DEFAULT,
        component: String = EventReporter.Code.COMPONENT_CODE_DEFAULT
    ) {
        reportSimpleEvent(eventId, pageName, module, component)
    }

    /**
     * Internal, so outside the module it is reached through reportClickEvent. It always sends an
     * empty extra-info map.
     */
    internal fun reportSimpleEvent(
        eventId: String,
        pageName: String,
        module: String,
        component: String
    ) {
        val moreInfo = mapOf<String,String>()
        EventReporter.loadReporter()?.reportEvent(
            eventId,
            pageName,
            module,
            component,
            "102",
            moreInfo
        )
    }

    /**
     * Same path as reportClickEvent, but with code "113".
     */
    fun reportCustomEvent(
        eventId: String,
        pageName: String,
        module: String = EventReporter.Code.MODULE_CODE_DEFAULT,
        component: String = EventReporter.Code.COMPONENT_CODE_DEFAULT,
    ) {
        val moreInfo = mapOf<String,String>()
        EventReporter.loadReporter()?.reportEvent(
            eventId,
            pageName,
            module,
            component,
            "113",
            moreInfo
        )
    }

    /**
     * Code "101" is also what reportPage sends on each resume.
     */
    fun reportExposeEvent(
        eventId: String,
        pageName: String,
        module: String = EventReporter.Code.MODULE_CODE_DEFAULT,
        component: String = EventReporter.Code.COMPONENT_CODE_DEFAULT,
    ) {
        val moreInfo = mapOf<String,String>()
        EventReporter.loadReporter()?.reportEvent(
            eventId,
            pageName,
            module,
            component,
            "101",
            moreInfo
        )
    }

    /**
     * Code "104". Only module has a default here.
     */
    fun reportComponentEvent(
        eventId: String,
        pageName: String,
        module: String = EventReporter.Code.MODULE_CODE_DEFAULT,
        component: String
    ) {
        val moreInfo = mapOf<String,String>()
        EventReporter.loadReporter()?.reportEvent(
            eventId,
            pageName,
            module,
            component,
            "104",
            moreInfo
        )
    }

    /**
     * The only helper where the caller chooses the code. Note that name moves after code when
     * passed to reportEventWithName.
     */
    fun reportNamedEvent(
        name: String,
        eventId: String,
        pageName: String,
        module: String,
        component: String,
        code: String,
        moreInfo: Map<String, String>
    ) {
        EventReporter.loadReporter()?.reportEventWithName(
            eventId,
            pageName,
            module,
            component,
            code,
            name,
            moreInfo
        )
    }

    /**
     * Adds a new observer on every call, so calling it twice on one owner doubles every report. A
     * null exposeId means only the resume event is sent.
     */
    fun LifecycleOwner.reportPage(
        eventId: String,
        exposeId: String? = null,
        pageName: String,
        module: String = EventReporter.Code.MODULE_CODE_DEFAULT,
        component: String = EventReporter.Code.COMPONENT_CODE_DEFAULT,
        moreInfo: Map<String, String> = mapOf()
    ) {
        lifecycle.addObserver(
            object : LifecycleObserver {

                // The pending delayed exposure report. It is overwritten on each resume and
                // cancelled on pause.
                var job: Job? = null

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    EventReporter.loadReporter()?.reportEvent(
                        eventId,
                        pageName,
                        module,
                        component,
                        "101",
                        moreInfo
                    )
                    // Example: if the owner pauses 200 ms after resume, only the "101" event goes
                    // out. If it pauses more than 300 ms after resume, the "112" event has already
                    // been sent.
                    exposeId?.let {
                        // Runs on the shared EventReporter.scope (Dispatchers.IO), not on the
                        // owner's lifecycle, so only the onPause cancel stops it.
                        job = EventReporter.scope.launch {
                            //延时 控制 存在界面快速跳转的情况，需要有一定的间隔，处理不需要上报的只显示 Expose
                            delay(300)
                            EventReporter.loadReporter()?.reportEvent(
                                it,
                                pageName,
                                module,
                                component,
                                "112",
                                moreInfo
                            )
                        }

                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    // Null when exposeId is null or no resume has happened yet. Cancelling an
                    // already finished job has no effect.
                    job?.cancel()
                }
            }
        )
    }

    /**
     * The adapter must be set before this is called. Any other adapter type, or null, throws
     * IllegalStateException via error().
     */
    fun RecyclerView.injectReport() {
        // Copied to a local val so the is-check below can smart-cast it.
        val adapter = adapter
        if (adapter is MultiTypeAdapter) {
            val exposureListener = LinearExposureListener()
            // After 100 ms on the main thread, calls the listener as if scrolling had just
            // stopped. This gives it a first pass before any real scroll.
            CoroutineScope(
                Dispatchers.Main + ActivityUtils.createJob()
            ).launch {
                delay(100)
                exposureListener.onScrollStateChanged(this@injectReport, RecyclerView.SCROLL_STATE_IDLE)
            }
            addOnScrollListener(exposureListener)
        } else {
            error("adapter is not MultiTypeAdapter")
        }
    }


    companion object {
        /** [module]'s LifecycleOwner.reportPage for [activity]: page [pageId], exposure [pageType], page name [modelId]. */
        fun reportPage(module: ETrackModule, activity: LifecycleOwner, pageId: String, pageType: String?, modelId: String) =
            with(module) { activity.reportPage(pageId, pageType, modelId) }

        /** [module]'s reportExposeEvent. */
        @JvmStatic
        fun reportExposeEvent(module: ETrackModule, eventId: String, pageName: String, moduleCode: String) =
            module.reportExposeEvent(eventId, pageName, moduleCode)

        /** [module]'s reportCustomEvent; a null [component] is the default component. */
        @JvmStatic
        fun reportCustomEvent(module: ETrackModule, eventId: String, pageName: String, moduleCode: String, component: String?) =
            module.reportCustomEvent(eventId, pageName, moduleCode, component ?: EventReporter.Code.COMPONENT_CODE_DEFAULT)
    }
}
