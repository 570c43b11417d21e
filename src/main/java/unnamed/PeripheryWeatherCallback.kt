/*
 * Handles a network response with nearby weather entries: onSuccess casts the payload to a list of
 * PeripheryWeatherBean and hands it to showWeatherList, which swaps it into the holder's adapter
 * and refreshes the view.
 */
package unnamed

import android.os.Build
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.fragment.holder.PeripheryWeatherHolder
import com.obraren.weather.model.bean.PeripheryWeatherBean
import java.util.ArrayList

class PeripheryWeatherCallback(@JvmField val holder: PeripheryWeatherHolder) : IResponse<Any> {
    override fun onFailure(code: String?, msg: String?) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onSuccess(o: Any?) {
        // The cast checks only the list type, so a payload of another class throws
        // ClassCastException here, while a null payload passes through and is skipped below.
        showWeatherList(o as ArrayList<PeripheryWeatherBean>?)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Only updates the screen when both the list and holder.mAdapter are non-null.
     */
    fun showWeatherList(list: ArrayList<PeripheryWeatherBean>?) {
        if (list != null) {
            val adapter = holder.mAdapter
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (adapter != null) {
                // Clearing before addAll makes each success replace the shown entries, so a
                // repeated callback does not duplicate rows.
                adapter.weatherList.clear()
                adapter.weatherList.addAll(list)
                // Must follow the list change so the view redraws from the new weatherList.
                adapter.notifyDataSetChanged()
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
