package unnamed;

import androidx.room.Dao;

// the statistics cache's table
@Dao
public interface StatDao {
}
