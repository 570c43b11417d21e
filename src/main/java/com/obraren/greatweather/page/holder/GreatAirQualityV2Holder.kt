package com.obraren.greatweather.page.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 空气指数--列Holder
 * @property defaultType Int 默认类型
 */
class GreatAirQualityV2Holder(itemView: View):RecyclerView.ViewHolder(itemView) {
    companion object {
        val defaultType = 0
    }

}
