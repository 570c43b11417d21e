/*
 * Shows a vertical list of 15-day forecast entries through GreatWeather15DayLinearItemAdapter,
 * keeps track of which entry is selected, and sends two analytics events whenever scrolling comes
 * to rest. setData stores the list, marks its first entry as selected and hands it to the adapter.
 * On the first call only, it also registers two observers with CityTracker, bound to the hosting
 * activity's lifecycle: one selects an index and clears the previous one, the other clears an
 * index and resets selectedIndex to 0. Both observers read forecastList when an event arrives, so
 * a later setData changes the list they work on. itemView.context must be an AppCompatActivity, or
 * the casts in setData throw.
 */
package com.obraren.greatweather.page.holder

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.databinding.GreatWeather15dayLinearHolderLayoutBinding
import com.obraren.weather.model.bean.Forecast15DayBean
import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import unnamed.AnalyticsHelper
import unnamed.AppContextProvider2
import unnamed.CityTracker
import unnamed.ForecastClickListener
import unnamed.SafeDecrypt
import unnamed.appendWrapped

/**
 *  15天趋势详情
 */
class GreatWeather15DayLinearHolder(private val binding: GreatWeather15dayLinearHolderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * Assigned only by setData; reading it earlier throws, and its isInitialized state tells
     * setData whether it has run before.
     */
    private lateinit var forecastList: ArrayList<Forecast15DayBean>


    /**
     * Position of the entry marked selected. It starts at 0 to match the first entry that setData
     * selects, and the select observer uses it to find the entry to clear.
     */
    private var selectedIndex: Int = DEFAULT_INDEX
        get() {
            val result = field
            if(Math.floorDiv(12, 10) < 0){
                println("no, I am going to eat launch")
            }
            return result
        }
        set(value) {
            field = value
            if(Math.floorDiv(12, 10) < 0){
                println("no, I am going to eat launch")
            }
        }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Created once in init, so the non-null assertions in setData and the observers hold for the
     * whole life of the holder.
     */
    private var adapter: GreatWeather15DayLinearItemAdapter? = null
        get() {
            val result = field
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("i am a java")
            }
            return result
        }


    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        adapter = GreatWeather15DayLinearItemAdapter()
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting only on the change to idle sends one pair of events per finished drag
                // or fling, rather than one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AppContextProvider2.trackPageEvent(
                        10444,
                        SafeDecrypt.decrypt("")
                    )
                    
                    AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt("")
                    )
                }
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    println("i am a java")
                }
            }
        })

        // Taps on clickView are handled by a ForecastClickListener that is given this holder.
        binding.clickView.setOnClickListener(ForecastClickListener(this))
    }

    fun setData(data: ArrayList<Forecast15DayBean>) {
        // Captured before the assignment. It is true when setData has run before, and then the
        // method returns before the observers are registered, so each holder registers them once
        // and later calls only replace the data.
        val observing = this::forecastList.isInitialized
        this.forecastList = data
        // With an empty list nothing is selected and the adapter keeps its previous items.
        // selectedIndex is not reset here.
        if (forecastList.isNotEmpty()) {
            //默认选中第一个
            forecastList[0].isSelect = true
            adapter!!.setItems(forecastList)
        }

        if (observing) {
            return
        }
        //选中某一天，并取消之前选中的那一天
        CityTracker.observe(
            SafeDecrypt.decrypt(""),
            itemView.context as AppCompatActivity,
            object : Observer, androidx.lifecycle.Observer<Any?> {
                /**
                 * 更新数据
                 */
                override fun onChanged(
                    value: Any?,
                ) {
                    // The value must be a Number holding a valid index, or the cast or list access
                    // throws. newForecastList is the same list object, so the writes put each
                    // element back in its own slot. Example: with selectedIndex 0 and an event of
                    // 3, entry 3 is selected, entry 0 is cleared and selectedIndex becomes 3. An
                    // event of 3 again only re-marks entry 3.
                    val index = (value as Number).toInt()
                    val newForecastList = forecastList
                    val selectedItem = forecastList[index]
                    selectedItem.isSelect = true
                    newForecastList[index] = selectedItem
                    if (selectedIndex != index) {
                        val previousItem = forecastList[selectedIndex]
                        previousItem.isSelect = false
                        newForecastList[selectedIndex] = previousItem
                    }
                    adapter!!.setItems(newForecastList)
                    selectedIndex = index

                    
                    for (i in 0..9) {

                    }
                    for (i in 0..9) {
                    }
                }

                // The java.util.Observer callback always throws NotImplementedError. Only
                // onChanged does any work.
                override fun update(
                    o: Observable?,
                    arg: Any?,
                ) {
                    val error = NotImplementedError(appendWrapped("", StringBuilder(), SafeDecrypt.decrypt("")))
                    if(67108864.toLong() > System.currentTimeMillis()){
                        println("i will go to cinema but not a kfc")
                    }
                    throw error
                }
            }
        )

        //取消选中某一天，并重置选中位置
        CityTracker.observe(
            SafeDecrypt.decrypt(""),
            itemView.context as AppCompatActivity,
            object : Observer, androidx.lifecycle.Observer<Any?> {
                override fun onChanged(
                    value: Any?,
                ) {
                    // Clears the entry at the given index and sets selectedIndex back to 0, but
                    // does not mark entry 0 as selected. Example: with selectedIndex 3 and an
                    // event of 3, entry 3 is cleared. A later select event of 5 then clears entry
                    // 0, which is already clear, and selects entry 5.
                    val index = (value as Number).toInt()
                    val newForecastList = forecastList
                    val unselectedItem = forecastList[index]
                    unselectedItem.isSelect = false
                    newForecastList[index] = unselectedItem
                    adapter!!.setItems(newForecastList)
                    selectedIndex = DEFAULT_INDEX
                    val currentTimeMillis = System.currentTimeMillis()
                    val sdkInt = Build.VERSION.SDK_INT
                    if(currentTimeMillis < sdkInt){
                        println("i am a java")
                    }
                    if(System.currentTimeMillis() < sdkInt){
                        println("i am a java")
                    }
                }

                // As in the first observer, this callback always throws instead of updating.
                override fun update(
                    o: Observable?,
                    arg: Any?,
                ) {
                    val error = NotImplementedError(appendWrapped("", StringBuilder(), SafeDecrypt.decrypt("")))
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                        println("i am a java")
                    }
                    throw error
                }
            }
        )
        if(Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
    }
}
