/*
 * Room data access for the CityInfo table: it lists cities, looks one up by city code or by
 * name__cn, and inserts, updates or deletes rows.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obraren.database.bean.CityInfo;

import java.util.List;

@Dao
public interface DatabaseDao {
    /**
     * Rows with the larger location value come first, and rows with equal values keep id order.
     */
    @Query("SELECT * FROM CityInfo ORDER BY location DESC, id ASC")
    List<CityInfo> queryCities();

    @Query("SELECT * FROM CityInfo WHERE cityCode = :cityCode LIMIT 1")
    CityInfo findByCode(String cityCode);

    @Query("SELECT * FROM CityInfo WHERE name__cn = :name LIMIT 1")
    CityInfo findByName(String name);

    @Insert
    long insert(CityInfo city);

    @Update
    void update(CityInfo... cities);

    @Delete
    void delete(CityInfo city);
}
