/*
 * Room data-access object for the LogInfo table, built on prepared SQL adapters that are created
 * once in init. Each adapter pairs a SQL string with a bind function that fills its ? slots from a
 * LogInfo, in the order of the column list. Every public method runs through performSuspending,
 * which takes the database, a read-only flag and a transaction flag. insert and delete write
 * inside a transaction, countLogs reads without one, and queryLogs reads inside one.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eltator.framework.log.db.LogInfo

@SuppressLint("NewApi", "RestrictedApi")
@Suppress("unchecked_cast")
internal class LogInfoDao(
    private val __db: RoomDatabase
) : LogDao {

    private val __insertAdapterOfLogInfo: EntityInsertAdapter<LogInfo>

    private val __insertOrAbortAdapterOfLogInfo: EntityInsertAdapter<LogInfo>

    /**
     * Used by insert. With OR IGNORE, a row that breaks a table constraint is skipped without an
     * error, and the rest of the batch still goes in.
     */
    private val __insertOrIgnoreAdapterOfLogInfo: EntityInsertAdapter<LogInfo>

    /**
     * Used by delete; it matches rows on logId alone.
     */
    private val __deleteAdapterOfLogInfo: EntityDeleteOrUpdateAdapter<LogInfo>

    private val __updateAdapterOfLogInfo: EntityDeleteOrUpdateAdapter<LogInfo>

    /**
     * Each insert and update bind fills slots 1 to 9 in the same order as its SQL column list:
     * logId, time, text, level, tag, method, line, thread, file. If a column list changes, the
     * matching bind calls must change with it.
     */
    init {
        this.__insertAdapterOfLogInfo = object : EntityInsertAdapter<LogInfo>() {
            protected override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `LogInfo` (`logId`,`time`,`text`,`level`,`tag`,`method`,`line`,`thread`,`file`) VALUES (?,?,?,?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: LogInfo) {
                val logId = entity.logId
                // logId may be null, so it is bound as SQL NULL rather than as a number.
                if (logId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, logId)
                }
                statement.bindText(2, entity.time)
                statement.bindText(3, entity.text)
                statement.bindText(4, entity.level)
                statement.bindText(5, entity.tag)
                statement.bindText(6, entity.method)
                // line is an Int and is widened to Long for bindLong; queryLogs narrows it back
                // with toInt.
                statement.bindLong(7, entity.line.toLong())
                statement.bindText(8, entity.thread)
                statement.bindText(9, entity.file)
            }
        }
        this.__insertOrAbortAdapterOfLogInfo = object : EntityInsertAdapter<LogInfo>() {
            protected override fun createQuery(): String {
                return "INSERT OR ABORT INTO `LogInfo` (`logId`,`time`,`text`,`level`,`tag`,`method`,`line`,`thread`,`file`) VALUES (?,?,?,?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: LogInfo) {
                val logId = entity.logId
                if (logId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, logId)
                }
                statement.bindText(2, entity.time)
                statement.bindText(3, entity.text)
                statement.bindText(4, entity.level)
                statement.bindText(5, entity.tag)
                statement.bindText(6, entity.method)
                statement.bindLong(7, entity.line.toLong())
                statement.bindText(8, entity.thread)
                statement.bindText(9, entity.file)
            }
        }
        this.__insertOrIgnoreAdapterOfLogInfo = object : EntityInsertAdapter<LogInfo>() {
            protected override fun createQuery(): String {
                return "INSERT OR IGNORE INTO `LogInfo` (`logId`,`time`,`text`,`level`,`tag`,`method`,`line`,`thread`,`file`) VALUES (?,?,?,?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: LogInfo) {
                val logId = entity.logId
                if (logId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, logId)
                }
                statement.bindText(2, entity.time)
                statement.bindText(3, entity.text)
                statement.bindText(4, entity.level)
                statement.bindText(5, entity.tag)
                statement.bindText(6, entity.method)
                statement.bindLong(7, entity.line.toLong())
                statement.bindText(8, entity.thread)
                statement.bindText(9, entity.file)
            }
        }
        this.__deleteAdapterOfLogInfo = object : EntityDeleteOrUpdateAdapter<LogInfo>() {
            protected override fun createQuery(): String {
                return "DELETE FROM `LogInfo` WHERE `logId` = ?"
            }

            protected override fun bind(statement: SQLiteStatement, entity: LogInfo) {
                val logId = entity.logId
                // In SQL, logId = NULL is never true, so deleting an entity whose logId is null
                // removes no row.
                if (logId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, logId)
                }
            }
        }
        this.__updateAdapterOfLogInfo = object : EntityDeleteOrUpdateAdapter<LogInfo>() {
            protected override fun createQuery(): String {
                return "UPDATE OR ABORT `LogInfo` SET `logId` = ?,`time` = ?,`text` = ?,`level` = ?,`tag` = ?,`method` = ?,`line` = ?,`thread` = ?,`file` = ? WHERE `logId` = ?"
            }

            protected override fun bind(statement: SQLiteStatement, entity: LogInfo) {
                val logId = entity.logId
                if (logId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, logId)
                }
                statement.bindText(2, entity.time)
                statement.bindText(3, entity.text)
                statement.bindText(4, entity.level)
                statement.bindText(5, entity.tag)
                statement.bindText(6, entity.method)
                statement.bindLong(7, entity.line.toLong())
                statement.bindText(8, entity.thread)
                statement.bindText(9, entity.file)
                val whereLogId = entity.logId
                if (whereLogId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, whereLogId)
                }
            }
        }
    }

    /**
     * Inserts the whole array in one write transaction. A conflicting row is dropped and the
     * stored row keeps its old values.
     */
    public override suspend fun insert(logList: Array<out LogInfo>?) {
        return performSuspending(__db, false, true) { _connection ->
            __insertOrIgnoreAdapterOfLogInfo.insert(_connection, logList)
        }
    }

    /**
     * Deletes each given entity by its logId inside one write transaction; an entity with no
     * matching row changes nothing.
     */
    public override suspend fun delete(vararg logList: LogInfo) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfLogInfo.handleMultiple(_connection, logList)
        }
    }

    /**
     * Read-only and without a transaction. count(*) with no GROUP BY always returns one row, so
     * the 0 branch is only a fallback. A count above Int.MAX_VALUE would wrap when narrowed by
     * toInt.
     */
    public override suspend fun countLogs(): Int {
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT count(*) FROM LogInfo")
            try {
                if (_stmt.step()) {
                    _stmt.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                // Closing in finally releases the statement even when step throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun queryLogs(limit: Int): List<LogInfo> {
        // Returns at most limit rows, lowest logId first: with 120 rows and a limit of 50, the 50
        // smallest logIds come back. In SQLite a negative limit means no bound, and a limit of 0
        // gives an empty list.
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("select * from LogInfo order by logId asc limit ?")
            try {
                _stmt.bindLong(1, limit.toLong())
                // Column positions are looked up by name because select * does not fix their order
                // here, and a missing column throws.
                val _columnIndexOfLogId: Int = getColumnIndexOrThrow(_stmt, "logId")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfMethod: Int = getColumnIndexOrThrow(_stmt, "method")
                val _columnIndexOfLine: Int = getColumnIndexOrThrow(_stmt, "line")
                val _columnIndexOfThread: Int = getColumnIndexOrThrow(_stmt, "thread")
                val _columnIndexOfFile: Int = getColumnIndexOrThrow(_stmt, "file")
                val _result: MutableList<LogInfo> = mutableListOf()
                while (_stmt.step()) {
                    // isNull is checked first because getLong would read NULL as 0, which would
                    // turn a missing key into a real-looking id.
                    val _tmpLogId: Long? = if (_stmt.isNull(_columnIndexOfLogId)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfLogId)
                    }
                    // The other columns are read as text, and line is narrowed from Long back to
                    // Int.
                    _result.add(
                        LogInfo(
                            _tmpLogId,
                            _stmt.getText(_columnIndexOfTime),
                            _stmt.getText(_columnIndexOfText),
                            _stmt.getText(_columnIndexOfLevel),
                            _stmt.getText(_columnIndexOfTag),
                            _stmt.getText(_columnIndexOfMethod),
                            _stmt.getLong(_columnIndexOfLine).toInt(),
                            _stmt.getText(_columnIndexOfThread),
                            _stmt.getText(_columnIndexOfFile)
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
