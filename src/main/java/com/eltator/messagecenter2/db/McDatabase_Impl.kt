/*
 * Concrete Room database that backs McDatabase's abstract accessors and supplies Room with its
 * table names, invalidation tracker, open delegate and converter requirements. Each DAO is created
 * lazily with this database on its first accessor call and is then reused. The same five table
 * names appear in clearAllTables and createInvalidationTracker, so a new table must be added to
 * both.
 */
package com.eltator.messagecenter2.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AdvertisementDao
import unnamed.AdvertisementDao_Impl
import unnamed.CacheInfoDao
import unnamed.ConversationDao
import unnamed.McDatabaseOpenCallback
import unnamed.MessageDao
import unnamed.ActionHolder
import unnamed.TagAttributeDao
import unnamed.TagBinder

class McDatabase_Impl : McDatabase() {
  /**
   * Each Lazy builds its DAO once and passes in this database. The message and tag-attribute
   * accessors are backed by ActionHolder and TagBinder objects.
   */
  private val _conversationDao: Lazy<ConversationDao> = lazy { ConversationDao(this) }

  private val _messageDao: Lazy<MessageDao> = lazy { ActionHolder(this) }

  private val _cacheInfoDao: Lazy<CacheInfoDao> = lazy { CacheInfoDao(this) }

  private val _tagAttributeDao: Lazy<TagAttributeDao> = lazy { TagBinder(this) }

  private val _advertisementDao: Lazy<AdvertisementDao> = lazy { AdvertisementDao_Impl(this) }

  override fun clearAllTables() {
    // Empties the five entity tables listed here, and this list must match the tables tracked
    // below.
    super.performClear(false, "DbConversation", "DbMessage", "DbCacheInfo", "DbTagAttribute", "DbAdvertisement")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // There are no shadow tables or views, so observers are notified only for these five table
    // names.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "DbConversation", "DbMessage", "DbCacheInfo", "DbTagAttribute", "DbAdvertisement")
  }

  override fun createOpenDelegate(): RoomOpenDelegate = McDatabaseOpenCallback(this)

  /** For the open delegate, which is a class of its own here. */
  internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Every DAO is registered with an empty list, so no DAO declares a required type converter
   * class.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    typeConvertersMap[ConversationDao::class] = emptyList()
    typeConvertersMap[MessageDao::class] = emptyList()
    typeConvertersMap[CacheInfoDao::class] = emptyList()
    typeConvertersMap[TagAttributeDao::class] = emptyList()
    typeConvertersMap[AdvertisementDao::class] = emptyList()
    return typeConvertersMap
  }

  override fun conversationDao(): ConversationDao = _conversationDao.value

  override fun messageDao(): MessageDao = _messageDao.value

  override fun cacheInfoDao(): CacheInfoDao = _cacheInfoDao.value

  override fun tagAttributeDao(): TagAttributeDao = _tagAttributeDao.value

  override fun advertisementDao(): AdvertisementDao = _advertisementDao.value
}
