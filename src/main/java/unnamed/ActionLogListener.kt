/*
 * Base action-log listener plus a callback receiving loaded action logs.
 */
package unnamed

import com.eltator.customer.api.model.ActionLogExtInfo

interface ActionLogListener : BaseActionLogListener {
    fun onActionLogsLoaded(actionLogs: List<ActionLogExtInfo>)
}
