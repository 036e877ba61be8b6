package unnamed

import com.eltator.framework.log.db.LogDatabase_Impl

/**
 * Creates, drops and validates the LogInfo table of LogDatabase_Impl.
 */
class LogDatabaseOpenDelegate(val database: LogDatabase_Impl) : androidx.room.j(1, "d71c1c1f92f19bce12b2088975c42735", "d542725167478a75c866e4ceaf04507a") {
    override fun a(connection: DatabaseConnection) {
        // Column names, types and NOT NULL flags here must match the expected table built in g(),
        // or the check there fails.
        ActivityUtil.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LogInfo` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT NOT NULL, `text` TEXT NOT NULL, `level` TEXT NOT NULL, `tag` TEXT NOT NULL, `method` TEXT NOT NULL, `line` INTEGER NOT NULL, `thread` TEXT NOT NULL, `file` TEXT NOT NULL)")
        ActivityUtil.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LogInfo_logId` ON `LogInfo` (`logId`)")
        ActivityUtil.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LogInfo_time` ON `LogInfo` (`time`)")
        ActivityUtil.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same string given as the first constructor argument. Change both together
        // when the schema changes.
        ActivityUtil.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd71c1c1f92f19bce12b2088975c42735')")
    }

    override fun b(connection: DatabaseConnection) {
        // Drops only LogInfo. room_master_table and its stored hash are left in place.
        ActivityUtil.execSQL(connection, "DROP TABLE IF EXISTS `LogInfo`")
    }

    override fun c(connection: DatabaseConnection) {}

    override fun d(connection: DatabaseConnection) {
        database.n(connection)
    }

    override fun e(connection: DatabaseConnection) {}

    override fun f(connection: DatabaseConnection) {
        androidx.room.util.a.a(connection)
    }

    override fun g(connection: DatabaseConnection): androidx.room.j.a {
        val columnsLogInfo = mutableMapOf<String, TableInfo.Column>()
        // logId is the only column not marked NOT NULL, as in the CREATE TABLE statement.
        columnsLogInfo.put("logId", TableInfo.Column(1, 1, "logId", "INTEGER", null, false))
        columnsLogInfo.put("time", TableInfo.Column(0, 1, "time", "TEXT", null, true))
        columnsLogInfo.put("text", TableInfo.Column(0, 1, "text", "TEXT", null, true))
        columnsLogInfo.put("level", TableInfo.Column(0, 1, "level", "TEXT", null, true))
        columnsLogInfo.put("tag", TableInfo.Column(0, 1, "tag", "TEXT", null, true))
        columnsLogInfo.put("method", TableInfo.Column(0, 1, "method", "TEXT", null, true))
        columnsLogInfo.put("line", TableInfo.Column(0, 1, "line", "INTEGER", null, true))
        columnsLogInfo.put("thread", TableInfo.Column(0, 1, "thread", "TEXT", null, true))
        columnsLogInfo.put("file", TableInfo.Column(0, 1, "file", "TEXT", null, true))
        val foreignKeysLogInfo = mutableSetOf<TableInfo.ForeignKey>()
        val indicesLogInfo = mutableSetOf<TableInfo.Index>()
        // ASC matches the default order of the CREATE INDEX statements, which name no order.
        indicesLogInfo.add(TableInfo.Index("index_LogInfo_logId", false, listOf("logId"), listOf("ASC")))
        indicesLogInfo.add(TableInfo.Index("index_LogInfo_time", false, listOf("time"), listOf("ASC")))
        val infoLogInfo = TableInfo("LogInfo", columnsLogInfo, foreignKeysLogInfo, indicesLogInfo)
        val existingLogInfo = TableInfo.TableInfoReader.read(connection, "LogInfo")
        // Any difference in columns, indices or foreign keys returns false, with both definitions
        // in the message.
        if (infoLogInfo != existingLogInfo) {
            return androidx.room.j.a(false, "LogInfo(com.eltator.framework.log.db.LogInfo).\n" +
                    " Expected:\n" + infoLogInfo + "\n" +
                    " Found:\n" + existingLogInfo)
        }
        return androidx.room.j.a(true, null)
    }
}
