/*
 * Lazily builds one Room RecordDatabase using double-checked locking on this object, from the
 * application context so no Activity is held. A build failure is rethrown to the caller, and since
 * the field stays null the next call tries again.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.room.Room
import com.obraren.greatweather.page.record.RecordDatabase
import com.obraren.greatweather.page.record.SearchDatabase

object DatabaseHolder2 {
    // named by their classes before the hidden part, as the city store is: Room refuses an empty name
    val searchDbName: String = SearchDatabase::class.java.simpleName + SafeDecrypt.decrypt("")
    val recordDbName: String = RecordDatabase::class.java.simpleName + SafeDecrypt.decrypt("")

    var searchDatabase: SearchDatabase? = null
    var recordDatabase: RecordDatabase? = null

    fun getRecordDatabase(context: Context): RecordDatabase {
        if (recordDatabase == null) {
            try {
                synchronized(this) {
                    // Checked again under the lock so two threads that both passed the outer check
                    // build only one database.
                    if (recordDatabase == null) {
                        // With fallbackToDestructiveMigration, Room drops and recreates the tables
                        // when no migration covers a schema version change, so stored records can
                        // be lost on upgrade.
                        recordDatabase = Room.databaseBuilder(
                            context.applicationContext,
                            RecordDatabase::class.java, recordDbName
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            } catch (e: Throwable) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                throw e
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return recordDatabase as RecordDatabase
    }
}
