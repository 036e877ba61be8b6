/*
 * Passes the referenced log list to checkLogSize, turning a null result into an empty list.
 */
package com.eltator.framework.feedback

import com.eltator.framework.log.db.LogInfo
import kotlin.jvm.internal.Ref

internal suspend fun FeedbackManager.trimDbLogs(dbLogs: Ref.ObjectRef<List<LogInfo>>): List<LogInfo> {
    val trim = checkLogSize(dbLogs.element)
    return trim ?: emptyList()
}
