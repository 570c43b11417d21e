/*
 * Room database at version 1 with the single entity AssociateListener, reached through
 * searchDao(), with no schema export.
 */
package com.obraren.greatweather.page.record

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.AssociateDao
import unnamed.AssociateListener

@Database(entities = [AssociateListener::class], version = 1, exportSchema = false)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): AssociateDao
}
