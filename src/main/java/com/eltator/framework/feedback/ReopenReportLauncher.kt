/*
 * Runs the reopen check through safeRunOn on the background dispatcher, away from the caller's
 * dispatcher.
 */
package com.eltator.framework.feedback

import com.eltator.framework.common.ext.safeRunOn
import unnamed.AppDispatchers

internal suspend fun FeedbackManager.checkNeedReportWhenOpenAppLauncher() {
    safeRunOn(AppDispatchers.background) {
        checkNeedReportWhenOpenApp()
    }
}
