/*
 * Shows five life indices for one forecast day in a three-column grid and keeps them matched to
 * the selected day. setWeatherDatas subscribes through CityTracker to index changes, using the
 * hosting activity as lifecycle owner, and then fills the grid from the entry at currentIndex.
 * Each later change rebuilds the list for the new day. updateLifeIndices turns a Forecast15DayBean
 * into LifeIndicesBean entries and hands them to the adapter created in init, while taps on the
 * outer container go to LivingHolderClickListener.
 */
package com.obraren.greatweather.page.fragment

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import com.obraren.weather.model.bean.LifeIndicesBean

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

import kotlin.NotImplementedError

import unnamed.CityTracker
import unnamed.LivingHolderClickListener
import unnamed.SafeDecrypt
import unnamed.appendWrapped

class GreatWeatherLivingHolder2 internal constructor(itemView: View?, activityEntrance: String,
                                                     activityId: String?) : RecyclerView.ViewHolder(itemView!!) {
    val adapter: GreatWeatherLivingAdapter
    /**
     * Initialized in declaration order, ahead of the init block that gives it a layout manager and
     * adapter; a missing view throws during construction.
     */
    val recyclerView: RecyclerView = this.itemView.findViewById(R.id.content_recycler_view)
            ?: throw NullPointerException(SafeDecrypt.decrypt(""))
    val container: RelativeLayout
    @JvmField
    val activityEntrance: String
    val activityId: String?
    fun updateLifeIndices(forecast15DayBean: Forecast15DayBean?) {
        if (forecast15DayBean == null) {
            return
        }
        val lifeIndicesBeans: MutableList<LifeIndicesBean> = ArrayList()
        val lifeIndicesBean = LifeIndicesBean()
        lifeIndicesBean.index = SafeDecrypt.decrypt("")
        lifeIndicesBean.value = forecast15DayBean.carWashing.desc
        lifeIndicesBean.lifeType = 4
        lifeIndicesBeans.add(lifeIndicesBean)
        val lifeIndicesBean1 = LifeIndicesBean()
        lifeIndicesBean1.index = SafeDecrypt.decrypt("")
        lifeIndicesBean1.value = forecast15DayBean.coldRisk.desc
        lifeIndicesBean1.lifeType = 2
        lifeIndicesBeans.add(lifeIndicesBean1)
        val lifeIndicesBean2 = LifeIndicesBean()
        lifeIndicesBean2.index = SafeDecrypt.decrypt("")
        lifeIndicesBean2.value = forecast15DayBean.comfort.desc
        lifeIndicesBean2.lifeType = 5
        lifeIndicesBeans.add(lifeIndicesBean2)
        val lifeIndicesBean3 = LifeIndicesBean()
        lifeIndicesBean3.index = SafeDecrypt.decrypt("")
        lifeIndicesBean3.value = forecast15DayBean.dressing.desc
        lifeIndicesBean3.lifeType = 1
        lifeIndicesBeans.add(lifeIndicesBean3)
        val lifeIndicesBean4 = LifeIndicesBean()
        lifeIndicesBean4.index = SafeDecrypt.decrypt("")
        lifeIndicesBean4.value = forecast15DayBean.ultraviolet.desc
        lifeIndicesBean4.lifeType = 3
        lifeIndicesBeans.add(lifeIndicesBean4)
        // Both list and count are set before notifyDataSetChanged, so the refresh sees a matching
        // list of five and a count of five.
        adapter.items = lifeIndicesBeans
        adapter.count = lifeIndicesBeans.size
        adapter.notifyDataSetChanged()
    }

    fun setWeatherDatas(forecast15DayBeans: List<Forecast15DayBean>, currentIndex: Int) {
        CityTracker.observe(SafeDecrypt.decrypt(""),
                itemView.context as AppCompatActivity,
                object : Observer, androidx.lifecycle.Observer<Any?> {
                    override fun onChanged(index: Any?) {
                        // The emitted value must be a Number, or the cast throws. An index at or
                        // beyond the list size is ignored; for example, 15 with 15 days changes
                        // nothing.
                        val position = (index as Number).toInt()
                        if (position < forecast15DayBeans.size) updateLifeIndices(forecast15DayBeans[position])
                    }

                    // the java.util.Observer callback is not supported
                    override fun update(o: Observable?, arg: Any?) {
                        throw NotImplementedError(appendWrapped("", StringBuilder(), SafeDecrypt.decrypt("")))
                    }
                }
        )
        // Only emptiness is checked, not range, so callers must pass an index inside the list, for
        // example 0 to 14 for 15 days.
        if (forecast15DayBeans.isNotEmpty()) {
            updateLifeIndices(forecast15DayBeans[currentIndex])
        }
    }

    companion object {
        const val initialIndex = 0
    }

    init {
        container = this.itemView.findViewById(R.id.rl_container)
                ?: throw NullPointerException(SafeDecrypt.decrypt(""))
        this.activityEntrance = activityEntrance
        this.activityId = null
        // Three columns, so the five indices fill one full row and two cells of a second row.
        recyclerView.layoutManager = GridLayoutManager(this.itemView.context, 3)
        adapter = GreatWeatherLivingAdapter(activityEntrance, this.activityId)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = view.resources.getDimension(R.dimen.base_dp_7).toInt()
                } else {
                    outRect.left = view.resources.getDimension(R.dimen.base_dp_7).toInt()
                }
            }
        })
        // Only the outer container is clickable at this level; each grid cell gets its own
        // listener from the adapter.
        container.setOnClickListener(LivingHolderClickListener(this))
    }
}
