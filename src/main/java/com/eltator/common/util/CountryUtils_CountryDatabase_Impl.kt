/*
 * Concrete CountryDatabase that gives Room its open delegate, its invalidation tracker, the DAO
 * and table clearing. The DAO is created lazily from CountryDaoImpl, once per database instance.
 * No type converters, auto-migrations or auto-migration specs are registered, so schema changes
 * come only from migrations added on the builder, such as CountryMigration in getDatabase.
 */
package com.eltator.common.util

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.eltator.common.util.CountryUtils.CountryDao
import com.eltator.common.util.CountryUtils.CountryDatabase
import kotlin.reflect.KClass
import unnamed.CountryOpenDelegate

public class CountryUtils_CountryDatabase_Impl : CountryDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent callers share a single CountryDaoImpl.
     */
    private val countryDaoLazy: Lazy<CountryDao> = lazy {
        CountryDaoImpl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        return CountryOpenDelegate(this)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // The tracker watches only the Country table and has no shadow tables or views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // CountryDao is listed with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(CountryDao::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /** Deletes every row of the Country table (it has no foreign keys). */
    public override fun clearAllTables() {
        super.performClear(false, "Country")
    }

    public override fun countryDao(): CountryDao = countryDaoLazy.value

    /** Room's invalidation tracker setup on open, reached by the open delegate (a separate class here). */
    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
