/*
 * Room data-access interface for RecordDescirbeBean rows. It gives the ten newest records by time,
 * as observable LiveData or as a direct list, and inserts records, replacing any row with a
 * conflicting key.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obraren.greatweather.page.record.RecordDescirbeBean

@Dao
interface RecordDao {
    @Query("select * from RecordDescirbeBean order by time desc limit 10")
    fun getAll(): LiveData<List<RecordDescirbeBean>>

    /**
     * Unlike getAll, this runs the query on the calling thread, so it belongs off the main thread.
     */
    @Query("select * from RecordDescirbeBean order by time desc limit 10")
    fun getRecentRecords(): List<RecordDescirbeBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(recordDescirbeBean: RecordDescirbeBean)
}
