/*
 * Builds every SqliteOpenHelper as an androidx FrameworkSQLiteOpenHelper from the configuration's
 * context, database name and callback.
 */
package unnamed

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

/**
 * A [SqliteOpenHelper.Factory] implementation based on the framework's [android.database.sqlite.SQLiteOpenHelper]
 * class.
 */
class SqliteHelperFactory : SqliteOpenHelper.Factory {
    /**
     * A new helper is created on each call; nothing is cached.
     */
    override fun create(configuration: SqliteOpenHelper.OpenHelperConfig): SqliteOpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback
        )
    }
}
