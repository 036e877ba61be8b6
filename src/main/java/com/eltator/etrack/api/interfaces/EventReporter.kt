/*
 * Defines the contract an analytics backend implements, plus the shared default codes, the
 * coroutine scope and the lookup that the tracking helpers rely on.
 */
package com.eltator.etrack.api.interfaces

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ActivityUtils
import unnamed.ServiceLocator

interface EventReporter {

    fun reportEvent(
        eventId: String,
        pageName: String,
        module: String,
        component: String,
        code: String,
        moreInfo: Map<String, String>
    )

    fun reportEventWithName(
        eventId: String,
        pageName: String,
        module: String,
        component: String,
        code: String,
        name: String,
        moreInfo: Map<String, String>
    )

    object Code {

        const val MODULE_CODE_DEFAULT = "-999"

        const val COMPONENT_CODE_DEFAULT = "-999"

    }

    companion object {

        /**
         * Created once with the companion. ETrackModule.reportPage launches its delayed exposure
         * reports here.
         */
        val scope = CoroutineScope(Dispatchers.IO + ActivityUtils.createJob())

        fun loadReporter(): EventReporter? =
            ServiceLocator.getService(EventReporter::class.java)
    }

}
