/*
 * A Room table row, Serializable so it fits in an Intent extra.
 */
package com.obraren.greatweather.page.record

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 一条记录：标题、内容、保存时间
 */
@Entity
class RecordDescirbeBean : Serializable {
    /**
     * At 0, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Int = 0

    @JvmField
    var title: String? = null

    @JvmField
    var describe: String? = null

    @JvmField
    var time: Long = 0
}
