/*
 * Implements CountryDao on a RoomDatabase. insertAll writes through one shared insert adapter.
 * Each of the three readers prepares its own SELECT, looks up column positions by name, maps rows
 * into CountryUtils.Country and closes the statement in a finally block. Every call goes through
 * performBlocking, so it blocks the calling thread until the connection work is done. Inserts run
 * on a writable connection inside a transaction, and reads run on a read-only connection without
 * one. The row-to-object mapping is repeated in each reader, so a column change must be made in
 * all three readers as well as in the adapter's bind.
 */
package com.eltator.common.util

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

class CountryDaoImpl(val __db: RoomDatabase) : CountryUtils.CountryDao {
    /**
     * Built once per DAO and reused by every insertAll call; for each entity it is given, the
     * adapter prepares the createQuery SQL and calls bind.
     */
    private val __insertAdapterOfCountry: EntityInsertAdapter<CountryUtils.Country> = object
            : EntityInsertAdapter<CountryUtils.Country>() {
        // With OR REPLACE, a row that conflicts with an existing primary or unique key replaces
        // the old row instead of aborting the statement.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Country` (`id`,`dial_code`,`name`,`country_code`) VALUES (?,?,?,?)"

        // Parameter positions 1 to 4 follow the column list in the INSERT text, so reordering one
        // side means reordering the other.
        protected override fun bind(statement: SQLiteStatement, entity: CountryUtils.Country) {
            val _tmpId: Long? = entity.id
            // id is the only nullable field, so a null id is bound as SQL NULL; the three text
            // fields are bound directly.
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId)
            }
            statement.bindText(2, entity.dialCode)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.countryCode)
        }
    }

    public override fun insertAll(vararg country: CountryUtils.Country) {
        // The arguments mean read-only false and in-transaction true, so the whole vararg batch is
        // written in one transaction and an exception on any entity rolls back the batch.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfCountry.insert(_connection, country)
        }
    }

    public override fun findByCountryCode(countryCode: String): CountryUtils.Country? {
        val _sql: String = "SELECT * FROM Country WHERE country_code = ?"
        // Read-only connection with no transaction; the value of the lambda becomes the method's
        // result.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, countryCode)
                // Columns are found by name rather than position, so the mapping does not depend
                // on table column order; a missing column makes getColumnIndexOrThrow throw rather
                // than read the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDialCode: Int = getColumnIndexOrThrow(_stmt, "dial_code")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "country_code")
                // Only the first matching row is read; if several rows share a country_code the
                // rest are ignored, and no match gives null.
                val _result: CountryUtils.Country?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpDialCode: String
                    _tmpDialCode = _stmt.getText(_columnIndexOfDialCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    _result = CountryUtils.Country(_tmpId,_tmpDialCode,_tmpName,_tmpCountryCode)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                // Closing in finally releases the prepared statement even when binding, column
                // lookup or mapping throws.
                _stmt.close()
            }
        }
    }

    public override fun getAll(): List<CountryUtils.Country> {
        val _sql: String = "SELECT * FROM Country"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDialCode: Int = getColumnIndexOrThrow(_stmt, "dial_code")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "country_code")
                val _result: MutableList<CountryUtils.Country> = mutableListOf()
                // Each step() moves to the next row until it returns false; an empty table gives
                // an empty list, never null.
                while (_stmt.step()) {
                    val _item: CountryUtils.Country
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpDialCode: String
                    _tmpDialCode = _stmt.getText(_columnIndexOfDialCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    _item = CountryUtils.Country(_tmpId,_tmpDialCode,_tmpName,_tmpCountryCode)
                    _result.add(_item)
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun findFirst(): CountryUtils.Country? {
        // Without ORDER BY, SQLite does not promise which row LIMIT 1 picks, so callers get some
        // stored country, or null when the table is empty.
        val _sql: String = "SELECT * FROM Country LIMIT 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDialCode: Int = getColumnIndexOrThrow(_stmt, "dial_code")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "country_code")
                val _result: CountryUtils.Country?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpDialCode: String
                    _tmpDialCode = _stmt.getText(_columnIndexOfDialCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    _result = CountryUtils.Country(_tmpId,_tmpDialCode,_tmpName,_tmpCountryCode)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
    }
}
