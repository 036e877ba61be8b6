/*
 * Room calls this delegate for the country database: createAllTables builds the Country table and
 * stores the identity hash, onOpen starts the database's invalidation tracking, onPreMigrate
 * removes FTS sync triggers before a migration runs, and onValidateSchema compares the table on
 * disk with the expected columns.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.eltator.common.util.CountryUtils_CountryDatabase_Impl

/**
 * Room's open delegate for the country database (version 2): creates the single `Country` table
 * (the columns of CountryUtils.Country) and checks the table found on open against it. The
 * identity hash is the one written into room_master_table on creation.
 */
class CountryOpenDelegate(val database: CountryUtils_CountryDatabase_Impl) :
    RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`dial_code` TEXT NOT NULL, `name` TEXT NOT NULL, `country_code` TEXT NOT NULL)"
        )
        // Room keeps its bookkeeping table beside the entity table, so a fresh database holds
        // both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 makes INSERT OR REPLACE overwrite the one row, so running creation again
        // never adds a second hash row.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')"
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only Country is dropped; room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `Country`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columns = mutableMapOf<String, TableInfo.Column>()
        // Position 1 marks id as the primary key and 0 marks the other columns as outside it; each
        // entry must match the CREATE TABLE statement, or validation fails.
        columns["id"] = TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["dial_code"] = TableInfo.Column("dial_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["country_code"] = TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val info = TableInfo("Country", columns, mutableSetOf(), mutableSetOf())
        val existing = TableInfo.read(connection, "Country")
        // A mismatch is returned, not thrown, as an invalid result whose message prints the
        // expected and found table descriptions.
        if (info != existing) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "Country(com.eltator.common.util.CountryUtils.Country).\n Expected:\n$info\n Found:\n$existing"
            )
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    companion object {
        private const val IDENTITY_HASH = "22de426a2d2c4445a565bddeb5407cb6"
    }
}
