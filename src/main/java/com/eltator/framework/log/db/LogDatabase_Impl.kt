/*
 * Concrete Room database for the log store. It gives Room an open delegate, an invalidation
 * tracker that watches only the LogInfo table, and empty type-converter and auto-migration
 * registries. It also caches a single DAO instance.
 */
package com.eltator.framework.log.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.LogDao
import unnamed.LogInfoDao
import unnamed.LogDatabaseOpenDelegate
import kotlin.reflect.KClass

internal class LogDatabase_Impl : LogDatabase() {
    /**
     * Built on the first logDao() call and then reused, so every caller shares one DAO bound to
     * this database.
     */
    private val daoLazy: Lazy<LogDao> = lazy { LogInfoDao(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        return LogDatabaseOpenDelegate(this)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
        val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
        // No shadow tables or views are mapped, so invalidation covers LogInfo alone.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogInfo")
    }

    public override fun clearAllTables() {
        // The false flag means no foreign keys are declared; only LogInfo is emptied.
        super.performClear(false, "LogInfo")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // LogDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(LogDao::class, emptyList<KClass<*>>())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> = LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        // No auto migrations exist, so schema changes rely on the builder's migration settings.
        return _autoMigrations
    }

    public override fun logDao(): LogDao {
        return daoLazy.value
    }

    /**
     * Exposes the protected tracker initialisation so module code holding a connection can start
     * it.
     */
    internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
