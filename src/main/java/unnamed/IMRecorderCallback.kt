/*
 * Receives IMRecorder events, with one method for each entity: report task, link start, connection
 * attempt and link end.
 */
package unnamed

import com.eltator.imsocket.remote.utils.IMRecorder

interface IMRecorderCallback {
    fun onReportTask(entity: IMRecorder.ReportTask)
    fun onStartLink(entity: IMRecorder.StartLink)
    fun onTryToConnect(entity: IMRecorder.TryToConnect)
    fun onEndLink(entity: IMRecorder.EndLink)
}
