/*
 * Room access to DbEntity rows: a lookup by key that returns null when none matches, plus insert
 * and update.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface DbEntityDao {
    /**
     * key is quoted because KEY is an SQLite keyword.
     */
    @Query("SELECT * FROM DbEntity WHERE `key` = :key LIMIT 1")
    DbEntity findByKey(String key);

    @Insert
    void insert(DbEntity entity);

    @Update
    void update(DbEntity entity);
}
