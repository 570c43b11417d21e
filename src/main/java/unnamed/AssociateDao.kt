/*
 * Room access to the stored search history, read back as LiveData so observers see each change.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AssociateDao {
    @Query("select * from AssociateListener order by time desc limit 10")
    fun getAll(): LiveData<List<AssociateListener>>

    /**
     * The keyword is the primary key, so a repeated search replaces its row with a new time
     * instead of adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListener(listener: AssociateListener)

    @Query("delete from AssociateListener")
    fun deleteAll()
}
