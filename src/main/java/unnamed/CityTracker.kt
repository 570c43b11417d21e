package unnamed

import androidx.lifecycle.MutableLiveData

object CityTracker {
    private val events = HashMap<String, MutableLiveData<Any>>()

    @JvmStatic
    fun update(key: String, value: Any) {
        events.getOrPut(key) { MutableLiveData() }.postValue(value)
    }
}
