/*
 * Builds the Room database from the global app context when invoked, registering a copy of the
 * given migrations; each call builds a new instance.
 */
package com.eltator.framework.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.eltator.framework.common.utils.Utils

class RoomExtLazyDatabaseFromLambda(
    private val klass: Class<RoomDatabase>,
    private val name: String,
    private val migrations: Array<Migration>
) : () -> RoomDatabase {

    override fun invoke(): RoomDatabase {
        val newMigrations = migrations.copyOf()
        val builder = Room.databaseBuilder(Utils.getAppContext(), klass, name)
        // (obfuscated `.c()`, as in LogDbManager): a schema change without a migration recreates the tables
        builder.fallbackToDestructiveMigration()
        builder.addMigrations(*newMigrations)
        return builder.build()
    }
}
