/*
 * Fills a 15-day trend card from a forty-day report. It copies the first sixteen days and shows
 * the summary. It then picks a temperature axis band from day 0 and builds one ChartPoint per day,
 * holding a column rectangle, date label, sky flag and plotted point. Finally it redraws the view,
 * hands it to the scroll wrapper, registers a CityTracker observer and binds day 0's details.
 */
package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.obraren.tool.network.response.IResponse
import com.obraren.weather.R
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport
import com.obraren.weather.fortydays.view.IndexHorizontalScrollView
import com.obraren.weather.fragment.holder.Weather15DayTrendTorecastHolder
import com.obraren.weather.fragment.holder.SetData1OnSuccess1
import com.obraren.weather.fragment.view.Today24HourView3

class WeatherTrendCallback(val holder: Weather15DayTrendTorecastHolder): IResponse<Any> {
    override fun onFailure(code: String?, msg: String?) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onSuccess(data: Any?) {
        // Throws if data is null or not a FortyDayWeatherReport.
        val forecastBean = data as FortyDayWeatherReport


        val fiftenWeatherList: MutableList<FortyDayWeatherReport.weatherListItem> = ArrayList()
        // The range 0..15 is inclusive, so sixteen days are copied and weatherList must hold at
        // least sixteen entries.
        for (index in 0..15) {
            fiftenWeatherList.add(forecastBean.weatherList.get(index))
        }

        holder.itemView.findViewById<TextView>(R.id.tv_weatherSummary).text = forecastBean.weatherSummary
        holder.trendView = holder.itemView.findViewById<Today24HourView3>(R.id.today24HourView)!!
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        val trendView = holder.trendView
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }


        //设置温度上下限
        val minTemp = Integer.parseInt(fiftenWeatherList.get(0).tempMin)
        // The band comes from day 0 only, using an integer midpoint. For example, 12 and 22 give
        // 17, which selects 10/20/30. Likewise -15 and 0 give -7, which selects -10/10/20.
        val maxTemp = Integer.parseInt(fiftenWeatherList.get(0).tempMax)
        val midTemp = (minTemp + maxTemp) / 2
        if (midTemp > 20) {
            trendView.setAxisMax(40) //坐标轴的最大值
            trendView.setAxisMid(30) //坐标轴的中间值
            trendView.setAxisMin(20) //坐标轴的最小值
        } else if (midTemp <= 20 && midTemp > 10) {
            trendView.setAxisMax(30)
            trendView.setAxisMid(20)
            trendView.setAxisMin(10)
        } else if (midTemp <= 10 && midTemp > -10) {
            trendView.setAxisMax(20)
            trendView.setAxisMid(10)
            trendView.setAxisMin(-10)
        } else if (midTemp <= -10) {
            trendView.setAxisMax(15)
            trendView.setAxisMid(-10)
            trendView.setAxisMin(-20)
        }


        // The list is replaced rather than appended to, so a repeated onSuccess does not duplicate
        // points.
        trendView.points = ArrayList() //重置数据


        //组装形成矩形
        for (i in fiftenWeatherList.indices) {
            SafeDecrypt.decrypt("")

            // Columns are 62 px wide and start at x 40. For example, i = 2 gives left 164 and
            // right 225.
            val left = i * 62 + 40

            val right = left + 62 - 1

            //设置竖百分比
            val bottom =
                trendView.viewHeight - 60
            // Top lies at bottom - 80 when the day's temperature equals trendView.maxTemp, and at
            // bottom - 20 when it equals trendView.minTemp.
            val top = ((trendView.maxTemp - Today24HourView3.dayTemps[i]) * 1.0 / (trendView.maxTemp - trendView.minTemp) * 60.0 + bottom - 80.0).toInt()
            val rect = Rect(left, top, right, bottom)

            //构造数据ChartPoint。
            val point = ChartPoint()
            point.rect = rect
            // Drops the first five characters of date, so date must hold at least five.
            point.label = fiftenWeatherList.get(i).date.substring(5).replace(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
            point.temp = fiftenWeatherList.get(i).tempMax

            if ((fiftenWeatherList.get(i).skyconValue.equals(SafeDecrypt.decrypt("")))
                || (fiftenWeatherList.get(i).skyconValue.equals(SafeDecrypt.decrypt("")))
                || (fiftenWeatherList.get(i).skyconValue.equals(SafeDecrypt.decrypt("")))
                || (fiftenWeatherList.get(i).skyconValue.equals(SafeDecrypt.decrypt("")))) {
                point.setSkyconMissing(true)
            } else {
                point.setSkyconMissing(false)
            }


            // Days without tempMax get no plotted point. Y runs linearly from getBottomY at the
            // axis minimum to getTopY at the axis maximum. For example, axis 10..30, bottom 300,
            // top 100 and a temperature of 20 give y 200, at the column's centre x.
            if (fiftenWeatherList.get(i).tempMax != null) {
                val dayMaxTemp = Integer.parseInt(fiftenWeatherList.get(i).tempMax)

                val midY_index = (trendView.getBottomY() - (trendView.getBottomY() - trendView.getTopY()) * ((dayMaxTemp - trendView.getAxisMin()) * 1.0 / (trendView.getAxisMax() - trendView.getAxisMin()))).toInt()
                val point2 =
                    Point((left + right) / 2, midY_index)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                point.setPoint(point2)
            }

            trendView.points.add(point)
        }


        // Redraws only after every point is added.
        trendView.invalidate()
        //拿到View
        val scrollWrapper = holder.itemView.findViewById<IndexHorizontalScrollView>(R.id.indexHorizontalScrollView)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        scrollWrapper.setToday24HourView(holder.trendView)

        // Fails unless the context is an AppCompatActivity. The observer gets its own copy of the
        // days.
        CityTracker.observe(SafeDecrypt.decrypt(""), holder.itemView.context as AppCompatActivity, SetData1OnSuccess1(holder, ArrayList(fiftenWeatherList)))
        //更新当日预报详情
        Weather15DayTrendTorecastHolder.bindWeatherContent(holder,0,fiftenWeatherList)

        for (i in 0..9) {
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }


    }
}
