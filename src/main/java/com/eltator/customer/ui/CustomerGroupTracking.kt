package com.eltator.customer.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.etrack.api.interfaces.EventReporter
import com.google.android.material.appbar.AppBarLayout
import unnamed.ETrackAnalyticsModule

/** Customer pages, by the page id that their tracked events name. */
enum class CustomerPageId(val pageId: String) {
    p_0025_custom_group("0025")
}

/** Click events of the customer screens, reported under their own names. */
enum class CustomerTea {
    search_bar;

    /** Reports this click on page [pageParams], with the customer list filter in use. */
    fun report(pageParams: String, customerListFilter: String) {
        ETrackAnalyticsModule.reportNamedEvent(
            name, name, pageParams, EventReporter.Code.MODULE_CODE_DEFAULT,
            EventReporter.Code.COMPONENT_CODE_DEFAULT, "102",
            mapOf("customer_list_filter" to customerListFilter)
        )
    }
}

/** A lifecycle owner that page exposures are reported for, through [module]. */
class PageTrackOwner(private val module: ETrackModule, private val owner: LifecycleOwner) {
    /** Reports page [eventId] in section [sectionId] with [params] on every resume of the owner. */
    fun reportPage(eventId: String, sectionId: String, params: Map<String, String> = mapOf()) {
        with(module) { owner.reportPage(eventId, pageName = sectionId, moreInfo = params) }
    }
}

/** This fragment as the owner of the customer module's page reports. */
internal fun Fragment.trackOwner(): PageTrackOwner = PageTrackOwner(ETrackAnalyticsModule, this)

/**
 * Stops ([disable] true) or allows again the dragging of the host screen's app bar, if it has one;
 * a stopped app bar is expanded first.
 */
internal fun Fragment.disableAppBarLayout(disable: Boolean) {
    val appBar = activity?.window?.decorView?.let { findAppBar(it) } ?: return
    if (disable) appBar.setExpanded(true, false)
    val behavior = (appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior ?: return
    behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = !disable
    })
}

private fun findAppBar(view: View): AppBarLayout? {
    if (view is AppBarLayout) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findAppBar(view.getChildAt(i))?.let { return it }
    }
    return null
}
