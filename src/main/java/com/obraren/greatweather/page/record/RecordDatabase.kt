/*
 * Room database at version 1 storing RecordDescirbeBean rows, reached through recordDao(), with no
 * schema export.
 */
package com.obraren.greatweather.page.record

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.RecordDao

@Database(
    entities = [RecordDescirbeBean::class],
    version = 1,
    exportSchema = false
)
abstract class RecordDatabase : RoomDatabase() {
    abstract fun recordDao(): RecordDao
}
