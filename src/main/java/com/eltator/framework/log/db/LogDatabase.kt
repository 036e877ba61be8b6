/*
 * Room database definition whose only accessor returns the log DAO.
 */
package com.eltator.framework.log.db

import androidx.room.RoomDatabase
import unnamed.LogDao

internal abstract class LogDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao
}
