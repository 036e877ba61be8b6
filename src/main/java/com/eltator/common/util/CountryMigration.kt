/*
 * Room migration that deletes every country row, then adds a non-null country_code text column
 * whose default is an empty string, logging at start and end.
 */
package com.eltator.common.util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.Logger2

internal class CountryMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Logger2.debug("migrate $startVersion -> $endVersion start")
        db.execSQL("delete from country")
        db.execSQL("alter table country add column country_code TEXT NOT NULL default ''")
        Logger2.debug("migrate $startVersion -> $endVersion end")
    }
}
