/*
 * Gives the air-quality detail section a ready-made adapter, mAdapter, that turns
 * AirQualityInfoBean entries into rows with a marker, a value and a title. Rows are inflated from
 * black_weather_air_detailinfo_item_layout and wrapped in DialogHelper.ViewHolder. Binding reads
 * the entry at each position from getDataList() and fills views found by id. Item ids are the
 * positions themselves.
 */
package com.obraren.greatweather.page.holder

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.tools.adapter.BaseRecycleViewAdapter
import com.obraren.tools.view.textview.RegularTextView
import com.obraren.weather.dialog.DialogHelper
import com.obraren.weather.model.bean.AirQualityInfoBean
import unnamed.SafeDecrypt

class GreatAirQualityInfoHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * 空气质量详情条目的适配器
     */
    val mAdapter = object : BaseRecycleViewAdapter<AirQualityInfoBean>() {
            // currentHolder is overwritten on every creation, so it only refers to the most
            // recently created row holder.
            override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.black_weather_air_detailinfo_item_layout, parent, false)


                currentHolder = DialogHelper.ViewHolder(view)
                val holder = currentHolder ?: throw NullPointerException(SafeDecrypt.decrypt(""))
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return holder
            }

            var currentHolder: DialogHelper.ViewHolder? = null

            override fun onBindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // If getDataList() or the entry at this position is null, the ?: return leaves the
                // recycled row showing whatever it last bound.
                this.getDataList()?.get(position)?.run {
                    holder.itemView.findViewById<View>(R.id.view_wendu).setBackgroundResource(this.resId)
                    holder.itemView.findViewById<RegularTextView>(R.id.tv_air_qua).text = this.value
                    holder.itemView.findViewById<TextView>(R.id.tv_air_quality).text = this.title
                } ?: return

                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }

            // Ids equal positions, so a row's id changes whenever entries before it are inserted
            // or removed.
            override fun getItemIdAt(position: Int): Long {
                val id = position.toLong()
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                return id
            }
        }
}
