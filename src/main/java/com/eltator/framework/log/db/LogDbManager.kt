package com.eltator.framework.log.db

import androidx.room.Room
import androidx.room.migration.Migration
import unnamed.AppContextHolder
import unnamed.LogDao

internal object LogDbManager {

    // 可以在这里设置 版本更新
    private val migrations = arrayOf<Migration>()

    /**
     * The database opens on first dao use, so AppContextHolder must hold a context by then.
     */
    private val database: LogDatabase by lazy {
        Room.databaseBuilder(AppContextHolder.getAppContext(), LogDatabase::class.java, "auto_log")
            // (obfuscated `.c()`): with no migrations given, a schema change recreates the log table
            .fallbackToDestructiveMigration()
            .addMigrations(*migrations.copyOf())
            .build()
    }

    val dao: LogDao by lazy { database.logDao() }

    suspend fun deleteLogs(list: List<LogInfo>) {
        // All given rows are deleted in one DAO call.
        dao.delete(*list.toTypedArray())
    }

}
