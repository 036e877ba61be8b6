package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.util.PriorityMapping

// The app's merged copy of the transport runtime's SQLite event store (the served
// SQLiteEventStore keeps these pieces package-private): only what its merged callbacks use.

/** The event store: its tables are events, event_metadata, event_payloads and transport_contexts. */
class SqlEventStorage(@JvmField val config: EventStoreConfig) {

    /** A step run against a database or a cursor, giving back a value. */
    fun interface DatabaseFunction<T, U> {
        fun runInDatabase(input: T): U
    }

    /** One metadata entry (name and value) of a stored event. */
    class Metadata(@JvmField val key: String, @JvmField val value: String)

    /** The store's limits; [loadBatchSize] caps how many events one load reads. */
    class EventStoreConfig(@JvmField val loadBatchSize: Int)

    companion object {
        /** The row id of [context] in transport_contexts, or null when the context has no row. */
        @JvmStatic
        fun getContextId(db: SQLiteDatabase, context: TransportContext): Long? {
            val selection = StringBuilder("backend_name = ? and priority = ?")
            val args = ArrayList<String>()
            args.add(context.backendName)
            args.add(PriorityMapping.toInt(context.priority).toString())
            val extras = context.extras
            if (extras != null) {
                selection.append(" and extras = ?")
                args.add(Base64.encodeToString(extras, Base64.DEFAULT))
            } else {
                selection.append(" and extras is null")
            }
            return tryWithCursor(
                db.query("transport_contexts", arrayOf("_id"), selection.toString(), args.toTypedArray(), null, null, null)
            ) { cursor -> if (cursor.moveToNext()) cursor.getLong(0) else null }
        }

        /** Runs [function] on [cursor] and closes the cursor afterwards, even when it throws. */
        @JvmStatic
        fun <T> tryWithCursor(cursor: Cursor, function: DatabaseFunction<Cursor, T>): T {
            try {
                return function.runInDatabase(cursor)
            } finally {
                cursor.close()
            }
        }

        /** The payload of a non-inline event, joined from its event_payloads rows in order. */
        @JvmStatic
        fun readPayload(db: SQLiteDatabase, eventId: Long): ByteArray =
            tryWithCursor(
                db.query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(eventId.toString()),
                    null, null, "sequence_num")
            ) { cursor ->
                val out = java.io.ByteArrayOutputStream()
                while (cursor.moveToNext()) {
                    out.write(cursor.getBlob(0))
                }
                out.toByteArray()
            }
    }
}

/**
 * Reads event rows (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload,
 * code, inline) of [context] into [events]; [kind] 6 is the batch load of the store.
 */
class CursorCallback(
    @JvmField val eventStore: SqlEventStorage,
    @JvmField val events: MutableList<PersistedEvent>,
    @JvmField val context: TransportContext,
    @JvmField val kind: Int,
    @JvmField val database: SQLiteDatabase? = null,
) : SqlEventStorage.DatabaseFunction<Cursor, Any?> {
    override fun runInDatabase(input: Cursor): Any? {
        while (input.moveToNext()) {
            val id = input.getLong(0)
            val inline = input.getInt(7) != 0
            val builder = EventInternal.builder()
                .setTransportName(input.getString(1))
                .setEventMillis(input.getLong(2))
                .setUptimeMillis(input.getLong(3))
            val encoding = input.getString(4)?.let { Encoding.of(it) } ?: Encoding.of("proto")
            val bytes = if (inline) input.getBlob(5) else database?.let { SqlEventStorage.readPayload(it, id) } ?: ByteArray(0)
            builder.setEncodedPayload(EncodedPayload(encoding, bytes))
            if (!input.isNull(6)) {
                builder.setCode(input.getInt(6))
            }
            events.add(PersistedEvent.create(id, context, builder.build()))
        }
        return null
    }
}
