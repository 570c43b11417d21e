/*
 * Fills a shared city-info object from a location result and passes that same object to the
 * consumer, whatever the outcome. On timeout or failure the object goes on unchanged, so callers
 * must fill in sensible defaults first.
 */
package unnamed

import android.os.Build
import com.obraren.location.bean.LocationModel
import com.obraren.tools.bean.H5CityInfo

/**
 * 用定位结果更新城市信息并回调
 */
class CityLocationUpdater(private val cityInfo: H5CityInfo, private val consumer: CityInfoConsumer) :
    LocationListener {

    fun onTimeout() {
        consumer.accept(cityInfo)
        if(67108864 >System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onFailure(errorMsg: String?) {
        consumer.accept(cityInfo)
        if(Build.BRAND=="lumen"){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                println("code to eat roast chicken")
            }
        }
    }

    override fun onSuccess(locationModel: LocationModel?) {
        // A null result still reaches the consumer below, with every field left as it was.
        if (locationModel != null) {
            cityInfo.cityCode = locationModel.adCode
            // Joins city and place name with one space, e.g. "A" and "B" give "A B".
            cityInfo.cityName = locationModel.city + " " + locationModel.poiName
            cityInfo.latitude = locationModel.latitude
            cityInfo.longitude = locationModel.longitude
        }
        consumer.accept(cityInfo)
        if((12.floorDiv(10)) < 0){
            println("no, I am going to eat launch")
        }
    }
}
