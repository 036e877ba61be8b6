/*
 * Room's open delegate for the log database. On creation it builds the LogInfo table, its two
 * indices and Room's identity row. On a drop it removes LogInfo, and on each open it binds
 * invalidation tracking. During validation it compares the live LogInfo columns and indices
 * against the expected shape. A false validation result carries an Expected/Found message for Room
 * to report.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.eltator.framework.log.db.LogDatabase_Impl

/**
 * Creates, drops and validates the LogInfo table of LogDatabase_Impl.
 */
internal class LogDatabaseOpenDelegate(val database: LogDatabase_Impl) : RoomOpenDelegate(1, "d71c1c1f92f19bce12b2088975c42735", "d531c8773fa66d570ef6f45d9cb21cdb") {
    override fun createAllTables(connection: SQLiteConnection) {
        // logId is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a null id lets
        // SQLite assign the next rowid; AUTOINCREMENT also keeps ids of deleted rows from being
        // reused.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LogInfo` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT NOT NULL, `text` TEXT NOT NULL, `level` TEXT NOT NULL, `tag` TEXT NOT NULL, `method` TEXT NOT NULL, `line` INTEGER NOT NULL, `thread` TEXT NOT NULL, `file` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_LogInfo_logId` ON `LogInfo` (`logId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_LogInfo_time` ON `LogInfo` (`time`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row, so recreating overwrites row 42 instead
        // of failing on the duplicate key; the hash written is the first one given to the
        // constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd71c1c1f92f19bce12b2088975c42735')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only LogInfo is dropped; room_master_table stays, and the next createAllTables
        // overwrites its row.
        connection.execSQL("DROP TABLE IF EXISTS `LogInfo`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so the invalidation tracker is bound to the connection Room has just
        // opened.
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migration steps run, so migration SQL doesn't
        // fire them.
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsLogInfo = mutableMapOf<String, TableInfo.Column>()
        // The arguments are name, type, not-null flag, primary-key position and default value.
        // logId is nullable with key position 1, and all other columns are NOT NULL and outside
        // the key. These must mirror the CREATE statement or validation fails.
        columnsLogInfo.put("logId", TableInfo.Column("logId", "INTEGER", false, 1, null, 1))
        columnsLogInfo.put("time", TableInfo.Column("time", "TEXT", true, 0, null, 1))
        columnsLogInfo.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        columnsLogInfo.put("level", TableInfo.Column("level", "TEXT", true, 0, null, 1))
        columnsLogInfo.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
        columnsLogInfo.put("method", TableInfo.Column("method", "TEXT", true, 0, null, 1))
        columnsLogInfo.put("line", TableInfo.Column("line", "INTEGER", true, 0, null, 1))
        columnsLogInfo.put("thread", TableInfo.Column("thread", "TEXT", true, 0, null, 1))
        columnsLogInfo.put("file", TableInfo.Column("file", "TEXT", true, 0, null, 1))
        val foreignKeysLogInfo = mutableSetOf<TableInfo.ForeignKey>()
        val indicesLogInfo = mutableSetOf<TableInfo.Index>()
        // The arguments are name, unique flag, columns and orders; both indices are non-unique and
        // ascending, matching the CREATE INDEX lines.
        indicesLogInfo.add(TableInfo.Index("index_LogInfo_logId", false, listOf("logId"), listOf("ASC")))
        indicesLogInfo.add(TableInfo.Index("index_LogInfo_time", false, listOf("time"), listOf("ASC")))
        val infoLogInfo = TableInfo("LogInfo", columnsLogInfo, foreignKeysLogInfo, indicesLogInfo)
        // Reads the table as it actually exists. The comparison covers columns, foreign keys and
        // indices, so a dropped index or a changed NOT NULL fails the match.
        val existingLogInfo = TableInfo.read(connection, "LogInfo")
        if (infoLogInfo != existingLogInfo) {
            return RoomOpenDelegate.ValidationResult(false, "LogInfo(com.eltator.framework.log.db.LogInfo).\n" +
                    " Expected:\n" + infoLogInfo + "\n" +
                    " Found:\n" + existingLogInfo)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
