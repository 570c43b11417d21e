/*
 * A Room table row whose id Room assigns on insert when 0.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DbEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String key;
}
