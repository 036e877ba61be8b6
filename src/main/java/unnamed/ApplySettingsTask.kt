/*
 * Applies a settings frame received on a connection as a queued task, in one of two modes chosen
 * by kind. A nonzero kind merges the new values over the stored peer settings under the writer and
 * connection locks. It installs the result, passes it to the writer, and schedules a kind-0 task
 * that reports it to the listener. After the locks are released, each stream captured under them
 * has its write limit shifted by the change in window size. Both modes return -1.
 */
package unnamed

import java.io.IOException

import kotlin.jvm.internal.Ref

class ApplySettingsTask(
    name: String,
    val reader: FrameConnection.Reader,
    val payload: Any,
    val kind: Int
) : QueueTask(name, true) {

    override fun runOnce(): Long {
        return when (kind) {
            0 -> {
                // Reports the merged settings to the connection listener.
                val connection = reader.connection
                connection.listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as SettingsTable)
                -1L
            }
            else -> {
                // Merges the received settings into the peer settings, applies them and
                // moves the write limit of every open stream by the window size change.
                val connection = reader.connection
                val settings = payload as SettingsTable
                var delta = 0L
                var streamsToNotify: Array<FrameStream>? = null
                // The merged table sits in an ObjectRef, and that same ref becomes the payload of
                // the kind-0 task scheduled below, which reads it later.
                val mergedRef = Ref.ObjectRef<SettingsTable>()
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        val merged = SettingsTable()
                        // Only ids 0 to 9 are copied, and new values overwrite old ones: old mask
                        // 0b0110 and new mask 0b0100 give ids 1 and 2 set, with id 2 taken from
                        // the new frame.
                        for (id in 0 until 10) {
                            if (((1 shl id) and previous.mask) != 0) {
                                merged.put(id, previous.values[id])
                            }
                        }
                        for (id in 0 until 10) {
                            if ((settings.mask and (1 shl id)) != 0) {
                                merged.put(id, settings.values[id])
                            }
                        }
                        mergedRef.element = merged
                        // Example: old window 65535 and new 131070 give delta 65535; a smaller new
                        // window gives a negative delta.
                        delta = merged.windowSize().toLong() - previous.windowSize()
                        // Streams are copied to an array here so their limits can be changed after
                        // the locks are released; with delta 0 or no streams nothing is copied.
                        streamsToNotify = if (delta != 0L && !connection.streams.isEmpty()) {
                            connection.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        connection.peerSettings = merged
                        // The listener report runs later on settingsQueue, not under these locks.
                        connection.settingsQueue.schedule(
                            ApplySettingsTask(connection.name + " onSettings", reader, mergedRef, 0),
                            0L
                        )
                    }
                    // An IOException fails the connection instead of propagating; peerSettings has
                    // already been replaced by then.
                    try {
                        connection.writer.applySettings(mergedRef.element)
                    } catch (e: IOException) {
                        connection.failConnection(e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        synchronized(stream) {
                            stream.writeLimit += delta
                            // Waiters on the stream monitor are woken only when the limit grows.
                            if (delta > 0L) {
                                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                -1L
            }
        }
    }
}
