package com.eltator.customer.ui

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.eltator.etrack.api.interfaces.EventReporter
import unnamed.ETrackAnalyticsModule

/** Exposure event of a customer group's "load more" area. */
const val S0011 = "S0011"

/** Tracking of the customer screens that report outside a page's own exposure. */
object TrackUtil {
    /**
     * Reports the exposure [eventId] right away (not on the next resume), on the page of [owner];
     * the string values of [args] go with it.
     */
    fun reportPvWithoutParent(owner: LifecycleOwner, eventId: String, args: Bundle?) {
        val extras = args?.keySet()?.mapNotNull { key -> args.getString(key)?.let { key to it } }?.toMap().orEmpty()
        ETrackAnalyticsModule.reportNamedEvent(
            eventId, eventId, owner.javaClass.simpleName, EventReporter.Code.MODULE_CODE_DEFAULT,
            EventReporter.Code.COMPONENT_CODE_DEFAULT, "101", extras
        )
    }
}
