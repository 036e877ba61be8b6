/*
 * Keeps the current session and connection state and defines four Serializable records for connect
 * attempts, link start, link end and task reports. serialize turns a record into bytes, and
 * StatisticsUtils.handle reads bytes back only for these four classes.
 */
package com.eltator.imsocket.remote.utils

import java.io.Serializable
import java.util.UUID
import unnamed.CallbackDispatcher
import unnamed.IMServiceImpl
import unnamed.NotNullProperty
import unnamed.getStatusText

class IMRecorder internal constructor(service: com.tencent.mars.stn.StnLogic.ICallBack) {
    internal var session: Session? = null
    /** Passes (cmdId, bytes) on to the service's onPush, as -102 statistics records. */
    internal val reporter = CallbackDispatcher(service, 12)
    class Session() {

        val sessionId = UUID.randomUUID().toString();

        // toString reads this, so it relies on a Connection having been assigned first.
        var connection: Connection by NotNullProperty<Connection>()

        class Connection(val connectionId: String) {
            val createdAt = System.currentTimeMillis()
            // Starts at 3; toString shows it through getStatusText.
            var status = 3
            var channelId: String? = null
        }

        // Both alive and cost are milliseconds since createdAt, each read from the clock
        // separately.
        override fun toString(): String {
            return "" +
                    "session:$sessionId, " +
                    "connection:${connection.connectionId}, " +
                    "alive:${System.currentTimeMillis() - connection.createdAt}, " +
                    "status:${getStatusText(connection.status)}, " +
                    "chid:${connection.channelId}, " +
                    "cost:${System.currentTimeMillis() - connection.createdAt}"
        }


    }

    /**
     * These four records must stay listed in StatisticsUtils' recordClassNames, or handle rejects
     * them.
     */
    data class TryToConnect(val ip: String, val success: Boolean, val code: Int, val cost: Long) :
        Serializable

    data class StartLink(val sessionId: String, val start: Long) : Serializable
    data class EndLink(val code: Int, val end: Long) : Serializable
    data class ReportTask(val url: String, val code: Int, val cost: Long, val errType: Int) :
        Serializable

    companion object {
        /** A record as Java-serialized bytes, the form StatisticsUtils.handle reads back. */
        fun serialize(record: Serializable): ByteArray {
            val bytes = java.io.ByteArrayOutputStream()
            // use closes the stream, which flushes its buffered data before toByteArray reads it.
            java.io.ObjectOutputStream(bytes).use { it.writeObject(record) }
            return bytes.toByteArray()
        }
    }
}
