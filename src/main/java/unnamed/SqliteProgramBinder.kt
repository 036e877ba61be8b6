/*
 * Forwards each bind call and close to the wrapped SQLiteProgram, so indexes follow SQLite's
 * 1-based parameter numbering. The forwarding methods are final, so subclasses can add members but
 * cannot change how binding works.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

open class SqliteProgramBinder(val program: SQLiteProgram) : LifecycleAware {
        final override fun bindNull(index: Int) = program.bindNull(index)
        final override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
        final override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)
        final override fun bindString(index: Int, value: String) = program.bindString(index, value)
        final override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
        final override fun close() = program.close()
    }
