/*
 * Declares the Room database with five DAO accessors and hands out one shared instance. The
 * instance is built on the first get() call by casting what ServiceProvider(9) returns, and
 * Kotlin's default lazy synchronizes that build.
 */
package com.eltator.messagecenter2.db

import androidx.room.RoomDatabase
import unnamed.AdvertisementDao
import unnamed.CacheInfoDao
import unnamed.ConversationDao
import unnamed.MessageDao
import unnamed.ServiceProvider
import unnamed.TagAttributeDao

abstract class McDatabase : RoomDatabase() {

    abstract fun conversationDao(): ConversationDao

    abstract fun messageDao(): MessageDao

    abstract fun cacheInfoDao():CacheInfoDao

    abstract fun tagAttributeDao(): TagAttributeDao

    abstract fun advertisementDao(): AdvertisementDao

    companion object {
        /** The one message-centre database, built by its provider on first use. */
        private val instance: McDatabase by lazy { ServiceProvider(9).invoke() as McDatabase }

        @JvmStatic
        fun get(): McDatabase = instance
    }
}
