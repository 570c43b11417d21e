package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一条搜索历史：搜索词与搜索时间
 */
@Entity
class AssociateListener(
    @PrimaryKey
    @JvmField
    var keyword: String,
    @JvmField
    var time: Long
)
